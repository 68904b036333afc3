package app.prompter.page;

import androidx.compose.ui.platform.y0_2;
import androidx.compose.ui.platform.y3_2;

import e1.c0_2;
import e1.n1_2;

import h8.t_2;

import i1.a0_2;
import i1.h_2;
import i1.l_2;
import i1.m0_2;
import i1.p0_2;

import m2.d2_2;

import res.Drawables;

import t8.p_2;
import t8.q_2;

import theme.Dimens;

import u1.j0_2;
import u1.r_2;

import u8.n_2;
import u8.o;

import w1.k_2;
import w1.m2_2;
import w1.m_2;
import w1.p1_2;
import w1.r1_2;

import z2.d0_2;
import z2.v_2;

/**
 * Each composable receives $changed with three bits per parameter. 4 in a parameter's bits means
 * the value changed, 2 means it is the same, and bit 0 forces a rerun.
 */
public abstract class ImportGuidanceKt {
    /** Screen explaining how to open documents shared from other apps with this one. */
    public static final void ImportGuidanceBody(t8.a_2 onBack, k_2 $composer, int $changed) {
        int changed;
        n_2.f(onBack, "onBack");
        k_2 $composer2 = $composer.u(964473690);
        // When the caller left onBack's bits at 0, the composer compares it itself. 14 masks those
        // bits.
        if (($changed & 14) == 0) {
            changed = ($composer2.I(onBack) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // Skips only when onBack's bits are 2 and bit 0 is clear (changed & 11 == 2), and the
        // composer allows skipping.
        if ((changed & 11) == 2 && $composer2.c()) {
            $composer2.i();
        } else {
            if (m_2.O()) {
                m_2.Z(964473690, changed, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceBody (ImportGuidanceActivity.kt:62)");
            }
            int dirty = changed;
            // The key -114541884 is repeated in GuidanceBoxContent's trace call. The lambda gets
            // dirty so it can forward onBack's change bits.
            i1.g_2.a(m0_2.l(h2.g_2.g0, 0.0f, 1, null), null, false, d2.c_2.b($composer2, -114541884, true, new GuidanceBoxContent(onBack, dirty)), $composer2, 3078, 6);
            if (m_2.O()) {
                m_2.Y();
            }
        }
        // Registers a restart callback with the caller's $changed rather than the computed value.
        p1_2 scope = $composer2.w();
        if (scope != null) {
            scope.a(new BodyUpdater(onBack, $changed));
        }
    }

    /** Content of the screen's BoxWithConstraints: status bar spacer, nav bar, scrollable steps. */
    private static final class GuidanceBoxContent extends o implements q_2 {
        private final t8.a_2 onBack;
        private final int dirty;

        public GuidanceBoxContent(t8.a_2 onBack, int dirty) {
            super(3);
            this.onBack = onBack;
            this.dirty = dirty;
        }

        @Override
        public Object T(Object holdBox, Object composer, Object num) {
            content((h_2) holdBox, (k_2) composer, ((Number) num).intValue());
            return t_2.a;
        }

        /**
         * Mask 91 covers the first parameter's bits and the second's, and 18 is both equal to 2 (2
         * | 2 << 3). Only then may the body be skipped.
         */
        public final void content(h_2 BoxWithConstraints, k_2 $composer, int $changed) {
            int changed;
            n_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
            if (($changed & 14) == 0) {
                changed = ($composer.n(BoxWithConstraints) ? 4 : 2) | $changed;
            } else {
                changed = $changed;
            }
            if ((changed & 91) == 18 && $composer.c()) {
                $composer.i();
                return;
            }
            if (m_2.O()) {
                m_2.Z(-114541884, $changed, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceBody.<anonymous> (ImportGuidanceActivity.kt:65)");
            }
            // Fills the whole box and paints the theme background behind the column.
            h2.g_2 holdModifier = e1.i_2.d(m0_2.l(h2.g_2.g0, 0.0f, 1, null), r_2.a.a($composer, 8).c(), null, 2, null);
            h2.b_2.a_2 alignment = h2.b_2.a;
            h2.b_2.b_3 centerHorizontally = alignment.f();
            $composer.F(-483455358);
            i1.b_2 arrangement = i1.b_2.a;
            d0_2 columnPolicy = i1.j_2.a(arrangement.f(), centerHorizontally, $composer, 48);
            $composer.F(-1323940314);
            t3.d_2 density = (t3.d_2) $composer.k(y0_2.d());
            t3.q_2 layoutDirection = (t3.q_2) $composer.k(y0_2.i());
            y3_2 viewConfiguration = (y3_2) $composer.k(y0_2.m());
            b3.g_2.a_2 node = b3.g_2.c0;
            t8.a_2 holdFactory = node.a();
            q_2 materializer = v_2.a(holdModifier);
            // Every layout node below follows this sequence: start the node, create it from
            // holdFactory only while inserting, then write policy, density, direction and view
            // configuration onto it.
            if (!($composer.v() instanceof w1.e_2)) {
                w1.h_2.c();
            }
            $composer.g();
            if ($composer.t()) {
                $composer.B(holdFactory);
            } else {
                $composer.e();
            }
            $composer.L();
            k_2 updater = m2_2.a($composer);
            m2_2.b(updater, columnPolicy, node.d());
            m2_2.b(updater, density, node.b());
            m2_2.b(updater, layoutDirection, node.c());
            m2_2.b(updater, viewConfiguration, node.f());
            $composer.q();
            materializer.T(r1_2.a(r1_2.b($composer)), $composer, 0);
            $composer.F(2058660585);
            l_2 columnScope = l_2.a;
            // This spacer's height is the status bar inset, so the nav bar starts below the status
            // bar.
            p0_2.a(h2.f_2.b(h2.g_2.g0, null, GuidanceRippleModifier.INSTANCE, 1, null), $composer, 0);
            // Passes only onBack's change bits (dirty & 14) to the nav bar.
            SettingNavKt.SettingNavPlaceholder(onBack, $composer, dirty & 14);
            // Takes the remaining height (weight 1, not filling) and scrolls vertically. On wide
            // layouts it narrows to 80% width, otherwise full width.
            h2.g_2 scrollModifier = n1_2.f(i1.k_2.b(columnScope, m0_2.m(h2.g_2.g0, Dimens.isWideLayout(BoxWithConstraints) ? 0.8f : 1.0f), 1.0f, false, 2, null), n1_2.c(0, $composer, 0, 1), false, null, false, 14, null);
            h2.g_2 holdModifier2 = a0_2.i(scrollModifier, Dimens.contentPadding());
            $composer.F(-483455358);
            d0_2 boxPolicy = i1.j_2.a(arrangement.f(), alignment.j(), $composer, 0);
            $composer.F(-1323940314);
            t3.d_2 density2 = (t3.d_2) $composer.k(y0_2.d());
            t3.q_2 layoutDirection2 = (t3.q_2) $composer.k(y0_2.i());
            y3_2 viewConfiguration2 = (y3_2) $composer.k(y0_2.m());
            t8.a_2 holdFactory2 = node.a();
            q_2 materializer2 = v_2.a(holdModifier2);
            if (!($composer.v() instanceof w1.e_2)) {
                w1.h_2.c();
            }
            $composer.g();
            if ($composer.t()) {
                $composer.B(holdFactory2);
            } else {
                $composer.e();
            }
            $composer.L();
            k_2 updater2 = m2_2.a($composer);
            m2_2.b(updater2, boxPolicy, node.d());
            m2_2.b(updater2, density2, node.b());
            m2_2.b(updater2, layoutDirection2, node.c());
            m2_2.b(updater2, viewConfiguration2, node.f());
            $composer.q();
            materializer2.T(r1_2.a(r1_2.b($composer)), $composer, 0);
            $composer.F(2058660585);
            j0_2.c("从微信、QQ等第三方APP中导入文档：", null, 0L, Dimens.titleFontSize(), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 6, 0, 65526);
            p0_2.a(m0_2.o(h2.g_2.g0, Dimens.itemSpacing()), $composer, 0);
            ImportGuidanceKt.ImportGuidanceItem("1.在聊天记录中找到需要导入的文档；", Drawables.importGuidanceStep1, $composer, 6);
            p0_2.a(m0_2.o(h2.g_2.g0, Dimens.itemSpacing()), $composer, 0);
            ImportGuidanceKt.ImportGuidanceItem("2.选择“其他应用打开”；", Drawables.importGuidanceStep2, $composer, 6);
            p0_2.a(m0_2.o(h2.g_2.g0, Dimens.itemSpacing()), $composer, 0);
            ImportGuidanceKt.ImportGuidanceItem("3.使用“提词器”app打开即可；", Drawables.importGuidanceStep3, $composer, 6);
            // A fixed 40 dp gap after the last step. The next spacer adds the navigation bar inset
            // so the end of the scroll stays visible above it.
            p0_2.a(m0_2.o(h2.g_2.g0, t3.g_2.i(40)), $composer, 6);
            p0_2.a(h2.f_2.b(h2.g_2.g0, null, new GuidanceClickModifier(true, true, true), 1, null), $composer, 0);
            // These calls close the groups and nodes opened above, innermost first. Adding,
            // removing or reordering one unbalances the composer's groups.
            $composer.Q();
            $composer.f();
            $composer.Q();
            $composer.Q();
            $composer.Q();
            $composer.f();
            $composer.Q();
            $composer.Q();
            if (m_2.O()) {
                m_2.Y();
            }
        }
    }

    /** Re-runs ImportGuidanceBody when its restart scope is invalidated. */
    private static final class BodyUpdater extends o implements p_2 {
        private final t8.a_2 onBack;
        private final int changed;

        public BodyUpdater(t8.a_2 onBack, int changed) {
            super(2);
            this.onBack = onBack;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object num) {
            // Unboxes the composer and flags so the typed invoke below can run.
            invoke((k_2) composer, ((Number) num).intValue());
            return t_2.a;
        }

        public final void invoke(k_2 $composer, int flags) {
            // OR-ing 1 sets the force bit, which makes the changed & 11 check odd and so never 2.
            // The rerun therefore never skips.
            ImportGuidanceKt.ImportGuidanceBody(onBack, $composer, changed | 1);
        }
    }

    /** One guidance step: its caption above a shadowed, clipped screenshot. */
    public static final void ImportGuidanceItem(String title, int iconId, k_2 $composer, int $changed) {
        int changed;
        n_2.f(title, "title");
        k_2 $composer2 = $composer.u(1351029499);
        if (($changed & 14) == 0) {
            changed = ($composer2.n(title) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // iconId is the second parameter, so its bits sit at mask 112. 32 marks it changed and 16
        // marks it the same.
        int changed2 = ($changed & 112) == 0 ? changed | ($composer2.r(iconId) ? 32 : 16) : changed;
        if ((changed2 & 91) == 18 && $composer2.c()) {
            $composer2.i();
        } else {
            if (m_2.O()) {
                m_2.Z(1351029499, changed2, -1, "com.examplestudio.prompter.wout.page.ImportGuidanceItem (ImportGuidanceActivity.kt:113)");
            }
            h2.g_2 holdModifier = m0_2.n(h2.g_2.g0, 0.0f, 1, null);
            $composer2.F(-483455358);
            i1.b_2.l_2 arrangement = i1.b_2.a.f();
            h2.b_2.a_2 alignment = h2.b_2.a;
            h2.b_2.b_3 centerVertically = alignment.j();
            d0_2 columnPolicy = i1.j_2.a(arrangement, centerVertically, $composer2, 0);
            $composer2.F(-1323940314);
            t3.d_2 density = (t3.d_2) $composer2.k(y0_2.d());
            t3.q_2 layoutDirection = (t3.q_2) $composer2.k(y0_2.i());
            y3_2 viewConfiguration = (y3_2) $composer2.k(y0_2.m());
            b3.g_2.a_2 node = b3.g_2.c0;
            t8.a_2 holdFactory = node.a();
            q_2 materializer = v_2.a(holdModifier);
            if (!($composer2.v() instanceof w1.e_2)) {
                w1.h_2.c();
            }
            $composer2.g();
            if ($composer2.t()) {
                $composer2.B(holdFactory);
            } else {
                $composer2.e();
            }
            $composer2.L();
            k_2 updater = m2_2.a($composer2);
            m2_2.b(updater, columnPolicy, node.d());
            m2_2.b(updater, density, node.b());
            m2_2.b(updater, layoutDirection, node.c());
            m2_2.b(updater, viewConfiguration, node.f());
            $composer2.q();
            materializer.T(r1_2.a(r1_2.b($composer2)), $composer2, 0);
            $composer2.F(2058660585);
            l_2 columnScope = l_2.a;
            // The caption uses the theme color at alpha 0.6. Mask 14 leaves the other three
            // components at their defaults. changed2 & 14 forwards only title's bits.
            j0_2.c(title, null, d2_2.n(r_2.a.a($composer2, 8).i(), 0.6f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer2, changed2 & 14, 0, 65530);
            p0_2.a(m0_2.o(h2.g_2.g0, Dimens.titleSpacing()), $composer2, 0);
            h2.g_2 holdModifier2 = m0_2.n(h2.g_2.g0, 0.0f, 1, null);
            h2.b_2 holdCenter = alignment.d();
            $composer2.F(733328855);
            d0_2 holdDefaultBoxMeasurePolicy = i1.d_2.h(holdCenter, false, $composer2, 6);
            $composer2.F(-1323940314);
            t3.d_2 density2 = (t3.d_2) $composer2.k(y0_2.d());
            t3.q_2 layoutDirection2 = (t3.q_2) $composer2.k(y0_2.i());
            y3_2 viewConfiguration2 = (y3_2) $composer2.k(y0_2.m());
            t8.a_2 holdFactory2 = node.a();
            q_2 materializer2 = v_2.a(holdModifier2);
            if (!($composer2.v() instanceof w1.e_2)) {
                w1.h_2.c();
            }
            $composer2.g();
            if ($composer2.t()) {
                $composer2.B(holdFactory2);
            } else {
                $composer2.e();
            }
            $composer2.L();
            k_2 updater2 = m2_2.a($composer2);
            m2_2.b(updater2, holdDefaultBoxMeasurePolicy, node.d());
            m2_2.b(updater2, density2, node.b());
            m2_2.b(updater2, layoutDirection2, node.c());
            m2_2.b(updater2, viewConfiguration2, node.f());
            $composer2.q();
            materializer2.T(r1_2.a(r1_2.b($composer2)), $composer2, 0);
            $composer2.F(2058660585);
            i1.f_2 boxScope = i1.f_2.a;
            // The shadow (2 dp elevation, imageShape) is applied before the clip, so it is drawn
            // outside the clipped image. The image is 80% of the row width.
            h2.g_2 iconModifier = j2.d_2.a(j2.m_2.b(m0_2.m(h2.g_2.g0, 0.8f), t3.g_2.i(2), Dimens.imageShape(), false, 0L, 0L, 28, null), Dimens.imageShape());
            z2.f_2 contentScale = z2.f_2.a.a();
            // (changed2 >> 3) & 14 moves iconId's bits down into the first-parameter slot for the
            // painter lookup. For example, 32 >> 3 = 4, still "changed".
            c0_2.a(e3.c_2.d(iconId, $composer2, (changed2 >> 3) & 14), null, iconModifier, null, contentScale, 0.0f, null, $composer2, 24632, 104);
            // Closes the box and the column in reverse order of opening, the same balance rule as
            // in GuidanceBoxContent.
            $composer2.Q();
            $composer2.f();
            $composer2.Q();
            $composer2.Q();
            $composer2.Q();
            $composer2.f();
            $composer2.Q();
            $composer2.Q();
            if (m_2.O()) {
                m_2.Y();
            }
        }
        p1_2 scope = $composer2.w();
        if (scope != null) {
            scope.a(new ItemUpdater(title, iconId, $changed));
        }
    }

    /** Re-runs ImportGuidanceItem when its restart scope is invalidated. */
    private static final class ItemUpdater extends o implements p_2 {
        private final String title;
        private final int iconId;
        private final int changed;

        public ItemUpdater(String title, int iconId, int changed) {
            super(2);
            this.title = title;
            this.iconId = iconId;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object num) {
            invoke((k_2) composer, ((Number) num).intValue());
            return t_2.a;
        }

        public final void invoke(k_2 $composer, int flags) {
            // The force bit makes the rerun always recompose the item.
            ImportGuidanceKt.ImportGuidanceItem(title, iconId, $composer, changed | 1);
        }
    }
}
