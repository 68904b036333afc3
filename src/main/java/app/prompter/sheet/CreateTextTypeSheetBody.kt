package app.prompter.sheet

import androidx.compose.ui.platform.y0_2
import androidx.compose.ui.platform.y3_2

import theme.Dimens

import e1.c0_2

import h2.g_2

import i1.a0_2
import i1.k0_2
import i1.l0_2
import i1.m0_2
import i1.p0_2

import m2.d2_2

import u1.j0_2

import w1.m2_2
import w1.r1_2

import z2.d0_2
import z2.v_2

/**
 * Sheet content that lists every TextType as a clickable row under a title.
 */
class CreateTextTypeSheetBody(
    val onTypeClick: (TextType) -> Unit,
    val outerChanged: Int
) : kotlin.jvm.internal.Lambda<Unit>(2),
    (w1.k_2, Int) -> Unit {

    override fun invoke(
        composer: w1.k_2,
        p1: Int
    ) {
        // Same skip rule as the other bodies: only masked bits of 0b0010 together with a true c()
        // skip the work.
        if (((p1 and 0b1011) != 0b0010) || !composer.c()) {
            if (w1.m_2.O()) w1.m_2.Z(-564535697, p1, -1, "com.exampledev.prompter.wout.page.main.body.MainCreateTextTypeActionSheet.<anonymous>.<anonymous>.<anonymous> (MainOverSheetUI.kt:446)")
            val companion = g_2.g0
            val fillWidth: g_2 = m0_2.n(companion, 0.0F, 1, null)
            val start = Dimens.sheetPadding
            val end = Dimens.sheetPadding
            val columnModifier: g_2 = a0_2.m(fillWidth, start, Dimens.sheetPadding, end, 0.0F, 8, null)
            val alignments = h2.b_2.a
            val horizontalAlignment = alignments.f()
            // outer column layout node
            composer.F(-483455358)
            val arrangements = i1.b_2.a
            val columnPolicy: d0_2 = i1.j_2.a(arrangements.f(), horizontalAlignment, composer, 48)
            composer.F(-1323940314)
            val density = composer.k(y0_2.d()) as t3.d_2
            val layoutDirection = composer.k(y0_2.i()) as t3.q_2
            val viewConfiguration = composer.k(y0_2.m()) as y3_2
            val nodeCompanion = b3.g_2.c0
            val factory = nodeCompanion.a()
            val content = v_2.a(columnModifier)
            if (composer.v() !is w1.e_2<*>) {
                w1.h_2.c()
            }
            composer.g()
            // t() chooses between building the node from the factory and calling e(). The b()
            // calls that follow always apply policy, density, layout direction and view
            // configuration in this order.
            if (composer.t()) {
                composer.B(factory)
            } else {
                composer.e()
            }
            composer.L()
            val updater = m2_2.a(composer)
            m2_2.b(updater, columnPolicy, nodeCompanion.d())
            m2_2.b(updater, density, nodeCompanion.b())
            m2_2.b(updater, layoutDirection, nodeCompanion.c())
            m2_2.b(updater, viewConfiguration, nodeCompanion.f())
            composer.q()
            content.T(r1_2.a(r1_2.b(composer)), composer, 0)
            composer.F(2058660585)
            val columnScope = i1.l_2.a
            // The constant title passes 6 where folderType.label in the folder sheet passes 0.
            j0_2.c("创建台词", null, 0L, Dimens.titleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                null, null, composer, 6, 0, 65526)
            p0_2.a(m0_2.o(companion, Dimens.sheetPadding), composer, 0)
            val listModifier: g_2 = m0_2.n(companion, 0.0F, 1, null)
            // list column layout node
            composer.F(-483455358)
            val listPolicy: d0_2 = i1.j_2.a(arrangements.f(), alignments.j(), composer, 0)
            composer.F(-1323940314)
            val listDensity = composer.k(y0_2.d()) as t3.d_2
            val listLayoutDirection = composer.k(y0_2.i()) as t3.q_2
            val listViewConfiguration = composer.k(y0_2.m()) as y3_2
            val listFactory = nodeCompanion.a()
            val listContent = v_2.a(listModifier)
            if (composer.v() !is w1.e_2<*>) {
                w1.h_2.c()
            }
            composer.g()
            if (composer.t()) {
                composer.B(listFactory)
            } else {
                composer.e()
            }
            composer.L()
            val listUpdater = m2_2.a(composer)
            m2_2.b(listUpdater, listPolicy, nodeCompanion.d())
            m2_2.b(listUpdater, listDensity, nodeCompanion.b())
            m2_2.b(listUpdater, listLayoutDirection, nodeCompanion.c())
            m2_2.b(listUpdater, listViewConfiguration, nodeCompanion.f())
            composer.q()
            listContent.T(r1_2.a(r1_2.b(composer)), composer, 0)
            composer.F(2058660585)
            // This group wraps the whole loop and is closed by the Q right after it, so all rows
            // share one group.
            composer.F(-41544939)
            // one clickable row per text type
            for (textType in TextType.values()) {
                val itemCompanion = g_2.g0
                val itemClip: g_2 = j2.d_2.a(m0_2.n(itemCompanion, 0.0F, 1, null), Dimens.itemShape)
                val materialTheme = u1.r_2.a
                val itemBackground: g_2 = e1.i_2.d(itemClip, materialTheme.a(composer, 8).A(), null, 2, null)
                composer.F(511388516)
                // `or` makes both n() checks run for every row, so each iteration reads the same
                // number of slots.
                val clickInvalid = composer.n(onTypeClick) or composer.n(textType)
                var itemClick = composer.G()
                // Each iteration reads its own slot. A row keeps its click lambda until
                // onTypeClick or its textType changes.
                if (clickInvalid || itemClick === w1.k_2.a.a()) {
                    itemClick = TextTypeItemClick(onTypeClick, textType)
                    composer.z(itemClick)
                }
                composer.Q()
                val rowModifier: g_2 = a0_2.j(e1.o.e(itemBackground, false, null, null, itemClick as () -> Unit, 7, null), t3.g_2.i(18), Dimens.itemSpacing)
                val rowAlignments = h2.b_2.a
                val verticalAlignment = rowAlignments.h()
                // row layout node
                composer.F(693286680)
                val rowArrangements = i1.b_2.a
                val rowPolicy: d0_2 = i1.j0_2.a(rowArrangements.e(), verticalAlignment, composer, 48)
                composer.F(-1323940314)
                val rowDensity = composer.k(y0_2.d()) as t3.d_2
                val rowLayoutDirection = composer.k(y0_2.i()) as t3.q_2
                val rowViewConfiguration = composer.k(y0_2.m()) as y3_2
                val rowNodeCompanion = b3.g_2.c0
                val rowFactory = rowNodeCompanion.a()
                val rowContent = v_2.a(rowModifier)
                if (composer.v() !is w1.e_2<*>) {
                    w1.h_2.c()
                }
                composer.g()
                if (composer.t()) {
                    composer.B(rowFactory)
                } else {
                    composer.e()
                }
                composer.L()
                val rowUpdater = m2_2.a(composer)
                m2_2.b(rowUpdater, rowPolicy, rowNodeCompanion.d())
                m2_2.b(rowUpdater, rowDensity, rowNodeCompanion.b())
                m2_2.b(rowUpdater, rowLayoutDirection, rowNodeCompanion.c())
                m2_2.b(rowUpdater, rowViewConfiguration, rowNodeCompanion.f())
                composer.q()
                rowContent.T(r1_2.a(r1_2.b(composer)), composer, 0)
                composer.F(2058660585)
                val rowScope = l0_2.a
                // The icon box is 64 and the icon inside it is 48, leaving 16 of room in each
                // dimension.
                val iconBoxModifier: g_2 = e1.i_2.d(j2.d_2.a(m0_2.v(itemCompanion, t3.g_2.i(64)), Dimens.iconShape),
                    d2_2.n(materialTheme.a(composer, 8).c(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null)
                val contentAlignment = rowAlignments.d()
                // icon box layout node
                composer.F(733328855)
                val boxPolicy: d0_2 = i1.d_2.h(contentAlignment, false, composer, 6)
                composer.F(-1323940314)
                val boxDensity = composer.k(y0_2.d()) as t3.d_2
                val boxLayoutDirection = composer.k(y0_2.i()) as t3.q_2
                val boxViewConfiguration = composer.k(y0_2.m()) as y3_2
                val boxFactory = rowNodeCompanion.a()
                val boxContent = v_2.a(iconBoxModifier)
                if (composer.v() !is w1.e_2<*>) {
                    w1.h_2.c()
                }
                composer.g()
                if (composer.t()) {
                    composer.B(boxFactory)
                } else {
                    composer.e()
                }
                composer.L()
                val boxUpdater = m2_2.a(composer)
                m2_2.b(boxUpdater, boxPolicy, rowNodeCompanion.d())
                m2_2.b(boxUpdater, boxDensity, rowNodeCompanion.b())
                m2_2.b(boxUpdater, boxLayoutDirection, rowNodeCompanion.c())
                m2_2.b(boxUpdater, boxViewConfiguration, rowNodeCompanion.f())
                composer.q()
                boxContent.T(r1_2.a(r1_2.b(composer)), composer, 0)
                composer.F(2058660585)
                val boxScope = i1.f_2.a
                val iconModifier: g_2 = m0_2.v(itemCompanion, t3.g_2.i(48))
                c0_2.b(e3.f_2.b(q2.c_2.j, textType.iconRes, composer, 8), textType.title, iconModifier, null, null, 0.0F, null, composer, 384, 120)
                // Closes the icon box in reverse of its opening, before the spacer between icon
                // and texts.
                composer.Q()
                composer.f()
                composer.Q()
                composer.Q()
                p0_2.a(m0_2.y(itemCompanion, Dimens.itemSpacing), composer, 0)
                val textsModifier: g_2 = k0_2.b(rowScope, itemCompanion, 1.0F, false, 2, null)
                // title and description column layout node
                composer.F(-483455358)
                val textsPolicy: d0_2 = i1.j_2.a(rowArrangements.f(), rowAlignments.j(), composer, 0)
                composer.F(-1323940314)
                val textsDensity = composer.k(y0_2.d()) as t3.d_2
                val textsLayoutDirection = composer.k(y0_2.i()) as t3.q_2
                val textsViewConfiguration = composer.k(y0_2.m()) as y3_2
                val textsFactory = rowNodeCompanion.a()
                val textsContent = v_2.a(textsModifier)
                if (composer.v() !is w1.e_2<*>) {
                    w1.h_2.c()
                }
                composer.g()
                if (composer.t()) {
                    composer.B(textsFactory)
                } else {
                    composer.e()
                }
                composer.L()
                val textsUpdater = m2_2.a(composer)
                m2_2.b(textsUpdater, textsPolicy, rowNodeCompanion.d())
                m2_2.b(textsUpdater, textsDensity, rowNodeCompanion.b())
                m2_2.b(textsUpdater, textsLayoutDirection, rowNodeCompanion.c())
                m2_2.b(textsUpdater, textsViewConfiguration, rowNodeCompanion.f())
                composer.q()
                textsContent.T(r1_2.a(r1_2.b(composer)), composer, 0)
                composer.F(2058660585)
                val textsScope = i1.l_2.a
                j0_2.c(textType.title, null, 0L, Dimens.titleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                    0, 0, 65526)
                p0_2.a(m0_2.o(itemCompanion, Dimens.smallSpacing), composer, 0)
                val description = textType.description
                val descriptionFontSize = Dimens.captionFontSize
                // The last argument 65522 differs from the title's 65526 only in bit 2 (value 4).
                // That is the position where this call passes a color instead of 0L.
                j0_2.c(description, null, d2_2.n(materialTheme.a(composer, 8).i(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), descriptionFontSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65522)
                // Closes the title and description column, then the row. Each set of four mirrors
                // its opening, so the spacer after it lands between rows.
                composer.Q()
                composer.f()
                composer.Q()
                composer.Q()
                composer.Q()
                composer.f()
                composer.Q()
                composer.Q()
                // A spacer follows every row, including the last, so the list ends with
                // itemSpacing and then sheetPadding.
                p0_2.a(m0_2.o(itemCompanion, Dimens.itemSpacing), composer, 0)
            }
            // Closes the F(-41544939) group opened before the loop.
            composer.Q()
            p0_2.a(m0_2.o(g_2.g0, Dimens.sheetPadding), composer, 0)
            // Closes the list column first, then the outer column, in reverse of how they were
            // opened.
            composer.Q()
            composer.f()
            composer.Q()
            composer.Q()
            composer.Q()
            composer.f()
            composer.Q()
            composer.Q()
            if (w1.m_2.O()) w1.m_2.Y()
        } else composer.i()
    }
}
