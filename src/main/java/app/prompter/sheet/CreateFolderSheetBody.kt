package app.prompter.sheet

import androidx.compose.ui.platform.y0_2
import androidx.compose.ui.platform.y3_2

import theme.Dimens

import h2.g_2

import i1.a0_2
import i1.p0_2

import n3.m0_2

import u1.j0_2

import w1.m2_2
import w1.r1_2

import z2.d0_2
import z2.v_2

/**
 * Content for the create-folder sheet. All constructor values are captured as given and read on
 * every invoke.
 */
class CreateFolderSheetBody(
    val folderType: FolderPopupState.FolderType,
    val isFormVisible: Boolean,
    val outerChanged: Int,
    val textValue: m0_2,
    val onTextChange: ((m0_2) -> Unit),
    val placeholder: String,
    val onCancel: () -> Unit,
    val confirmEnabled: Boolean,
    val onConfirm: () -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(2),
    (w1.k_2, Int) -> Unit {

    override fun invoke(
        composer: w1.k_2,
        changed: Int
    ) {
        // The body runs unless the masked bits equal 0b0010 and c() returns true. With changed=2,
        // 2 and 0b1011 gives 2, so c() alone decides. With changed=3 the result is 3, so the body
        // always runs. The skip path calls only i().
        if (((changed and 0b1011) != 0b0010) || !composer.c()) {
            if (w1.m_2.O()) w1.m_2.Z(279275810, changed, -1, "com.exampledev.prompter.wout.page.main.body.MainCreateFolderActionSheet.<anonymous>.<anonymous>.<anonymous> (MainOverSheetUI.kt:518)")
            val companion = g_2.g0
            val fillWidth: g_2 = i1.m0_2.n(companion, 0.0F, 1, null)
            val start = Dimens.sheetPadding
            val end = Dimens.sheetPadding
            val columnModifier: g_2 = a0_2.m(fillWidth, start, Dimens.sheetPadding, end, 0.0F, 8, null)
            val horizontalAlignment = h2.b_2.a.f()
            // column layout node
            composer.F(-483455358)
            val columnPolicy: d0_2 = i1.j_2.a(i1.b_2.a.f(), horizontalAlignment, composer, 48)
            composer.F(-1323940314)
            val density = composer.k(y0_2.d()) as t3.d_2
            val layoutDirection = composer.k(y0_2.i()) as t3.q_2
            val viewConfiguration = composer.k(y0_2.m()) as y3_2
            val nodeCompanion = b3.g_2.c0
            val factory = nodeCompanion.a()
            val content = v_2.a(columnModifier)
            // h_2.c() is reached only when v() is not an e_2. The same check precedes every node
            // opened here.
            if (composer.v() !is w1.e_2<*>) {
                w1.h_2.c()
            }
            composer.g()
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
            j0_2.c(folderType.label, null, 0L, Dimens.titleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65526)
            p0_2.a(i1.m0_2.o(companion, Dimens.sheetPadding), composer, 0)
            // remembered focus requester
            composer.F(-492369756)
            // The focus requester is created only while the slot still holds the a() sentinel.
            // Later passes reuse the stored instance.
            var remembered = composer.G()
            val composerCompanion = w1.k_2.a
            if (remembered === composerCompanion.a()) {
                remembered = androidx.compose.ui.focus.h_2()
                composer.z(remembered)
            }
            composer.Q()
            val focusRequester = remembered as androidx.compose.ui.focus.h_2
            val visibleKey: Any = isFormVisible
            // Keeps bits 1 to 3 of the outer flags, so 0x36 gives 0x6. The call below adds 0x40.
            val effectChanged = outerChanged and 0xe
            composer.F(511388516)
            // `or` does not short-circuit, so both n() calls run on every pass even when the first
            // already reports a change.
            val effectInvalid = composer.n(visibleKey) or composer.n(focusRequester)
            var focusEffect = composer.G()
            if (effectInvalid || focusEffect === composerCompanion.a()) {
                // The effect is rebuilt whenever isFormVisible or the requester changes, so it
                // never holds a stale visibility value.
                focusEffect = FolderNameFocusEffect(isFormVisible, focusRequester, null)
                composer.z(focusEffect)
            }
            composer.Q()
            w1.d0_2.f(visibleKey, focusEffect as (Any?, Any?) -> Any?, composer, effectChanged or 0x40)
            val fieldModifier: g_2 = androidx.compose.ui.focus.i_2.a(i1.m0_2.n(companion, 0.0F, 1, null), focusRequester)
            composer.F(1157296644)
            val handlerChanged = composer.n(onTextChange)
            var valueChange = composer.G()
            // The handler wrapper is replaced only when onTextChange differs. Otherwise the same
            // instance is passed on each pass.
            if (handlerChanged || valueChange === composerCompanion.a()) {
                valueChange = FolderNameChange(onTextChange)
                composer.z(valueChange)
            }
            composer.Q()
            // The flags come from (outerChanged shr 6) and 0xe, so 0x1C0 shifts to 7 and masks to
            // 6.
            p1.b_2.b(textValue, valueChange as (m0_2) -> Unit, fieldModifier, false, false, null, null, null, false, 0, 0, null, null, null, null,
                d2.c_2.b(composer, -1967407966, true, FolderNameDecoration(textValue, placeholder, outerChanged, onCancel, confirmEnabled, onConfirm)), composer, (outerChanged shr 6) and 0xe,
                196608, 32760)
            // These four calls mirror the openings in reverse. Q closes F(2058660585), f closes
            // g(), then Q closes F(-1323940314) and F(-483455358).
            composer.Q()
            composer.f()
            composer.Q()
            composer.Q()
            if (w1.m_2.O()) w1.m_2.Y()
        } else composer.i()
    }
}
