package app.prompter.pad;

import androidx.compose.ui.platform.y0_2;
import androidx.compose.ui.platform.y3_2;

import app.pad.body.PadBodyUi;
import app.pad.body.PadMenuUI;

import h2.g_2;

import h8.t_2;

import i1.d_2;
import i1.f_2;
import i1.m0_2;

import t3.q_2;

import t8.l_2;
import t8.p_2;

import u8.n_2;
import u8.o;

import w1.e_2;
import w1.h_2;
import w1.k_2;
import w1.m2_2;
import w1.m_2;
import w1.p1_2;
import w1.r1_2;
import w1.v0_2;
import w1.z1_2;

import z2.d0_2;
import z2.v_2;

public abstract class PadScreenKt {
    public static final void PadBody(final t8.a_2 onBack, k_2 composer, final int changed) {
        n_2.f(onBack, "onBack");
        k_2 restartComposer = composer.u(2007208561);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (restartComposer.I(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 11 equals 2 and c() is true. The restart
        // registration below runs either way.
        if ((dirty & 11) == 2 && restartComposer.c()) {
            restartComposer.i();
        } else {
            if (m_2.O()) {
                // m_2.Z runs only when m_2.O() is true, and the same check guards m_2.Y() at the
                // end.
                m_2.Z(2007208561, dirty, -1, "com.example.prompter.wout.page.pad.PadBody (PadActivity.kt:63)");
            }
            // Full-size box holding the pad body and its menu
            g_2 modifier = m0_2.l(g_2.g0, 0.0f, 1, null);
            restartComposer.F(733328855);
            d0_2 measurePolicy = d_2.h(h2.b_2.a.n(), false, restartComposer, 0);
            restartComposer.F(-1323940314);
            t3.d_2 density = (t3.d_2) restartComposer.k(y0_2.d());
            q_2 layoutDirection = (q_2) restartComposer.k(y0_2.i());
            y3_2 viewConfiguration = (y3_2) restartComposer.k(y0_2.m());
            b3.g_2.a_2 nodeCompanion = b3.g_2.c0;
            t8.a_2 nodeConstructor = nodeCompanion.a();
            t8.q_2 boxContent = v_2.a(modifier);
            if (!(restartComposer.v() instanceof e_2)) {
                h_2.c();
            }
            restartComposer.g();
            if (restartComposer.t()) {
                restartComposer.B(nodeConstructor);
            } else {
                restartComposer.e();
            }
            restartComposer.L();
            k_2 updater = m2_2.a(restartComposer);
            m2_2.b(updater, measurePolicy, nodeCompanion.d());
            m2_2.b(updater, density, nodeCompanion.b());
            m2_2.b(updater, layoutDirection, nodeCompanion.c());
            m2_2.b(updater, viewConfiguration, nodeCompanion.f());
            restartComposer.q();
            boxContent.T(r1_2.a(r1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.F(2058660585);
            f_2 arrangement = f_2.a;
            restartComposer.F(-492369756);
            Object cachedOffset = restartComposer.G();
            k_2.a_2 composerCompanion = k_2.a;
            // The offset state is created once, starting at 0.0, while the slot still holds
            // composerCompanion.a().
            if (cachedOffset == composerCompanion.a()) {
                cachedOffset = z1_2.g(0.0f, null, 2, null);
                restartComposer.z(cachedOffset);
            }
            restartComposer.Q();
            final v0_2 offsetState = (v0_2) cachedOffset;
            restartComposer.F(-492369756);
            Object cachedOpen = restartComposer.G();
            if (cachedOpen == composerCompanion.a()) {
                // The open flag starts as false.
                cachedOpen = z1_2.g(Boolean.FALSE, null, 2, null);
                restartComposer.z(cachedOpen);
            }
            restartComposer.Q();
            final v0_2 openState = (v0_2) cachedOpen;
            // Read before the handlers are built and passed to PadMainBody as the current offset.
            float offsetValue = getOffsetValue(offsetState);
            restartComposer.F(1157296644);
            boolean offsetChanged = restartComposer.n(offsetState);
            Object dragHandler = restartComposer.G();
            // The drag handler is rebuilt only when n(offsetState) is true or the slot is empty.
            // It captures offsetState, not a value.
            if (offsetChanged || dragHandler == composerCompanion.a()) {
                final class PadDragHandler extends o implements l_2 {
                    // Adds the drag delta and wraps the offset around within 0..270.
                    public final void applyDrag(float delta) {
                        // Overshoot is dropped rather than carried over. For example, 10 - 15 = -5
                        // becomes 270, and 265 + 10 = 275 becomes 0. Both 0 and 270 are kept as
                        // is.
                        float offset = PadScreenKt.getOffset(offsetState) + delta;
                        float wrapped = 0.0f;
                        if (offset < 0.0f) {
                            offset = 270.0f;
                        }
                        float result = !(offset > 270.0f) ? offset : wrapped;
                        PadScreenKt.setOffset(offsetState, result);
                    }

                    public PadDragHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        applyDrag(((Number) obj).floatValue());
                        return t_2.a;
                    }
                }
                dragHandler = new PadDragHandler();
                restartComposer.z(dragHandler);
            }
            restartComposer.Q();
            final l_2 function1 = (l_2) dragHandler;
            restartComposer.F(1157296644);
            // The open and close actions are cached separately, and both are keyed on openState.
            boolean openChanged = restartComposer.n(openState);
            Object openAction = restartComposer.G();
            if (openChanged || openAction == composerCompanion.a()) {
                final class OpenPanelAction extends o implements t8.a_2 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return t_2.a;
                    }

                    public final void invokeAction() {
                        // Only sets the flag, so repeated taps leave it true.
                        PadScreenKt.setOpen(openState, true);
                    }

                    public OpenPanelAction() {
                        super(0);
                    }
                }
                openAction = new OpenPanelAction();
                restartComposer.z(openAction);
            }
            restartComposer.Q();
            // Shifting by 9 moves the onBack bits from mask 14 to mask 7168, matching onBack as
            // the fourth argument.
            PadBodyUi.PadMainBody(offsetValue, function1, (t8.a_2) openAction, onBack, restartComposer, (dirty << 9) & 7168);
            // Both values are read again so that the menu sees the state as it is after the body
            // call.
            boolean open = getOpenState(openState);
            float menuOffset = getOffsetValue(offsetState);
            restartComposer.F(1157296644);
            boolean closeChanged = restartComposer.n(openState);
            Object closeAction = restartComposer.G();
            if (closeChanged || closeAction == composerCompanion.a()) {
                final class ClosePanelAction extends o implements t8.a_2 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return t_2.a;
                    }

                    public final void invokeAction() {
                        PadScreenKt.setOpen(openState, false);
                    }

                    public ClosePanelAction() {
                        super(0);
                    }
                }
                closeAction = new ClosePanelAction();
                restartComposer.z(closeAction);
            }
            restartComposer.Q();
            PadMenuUI.PadMenuBody(open, menuOffset, (t8.a_2) closeAction, restartComposer, 0);
            restartComposer.Q();
            // Three Q calls and one f close the three F calls and the g call above. Keep the order
            // matched.
            restartComposer.f();
            restartComposer.Q();
            restartComposer.Q();
            if (m_2.O()) {
                m_2.Y();
            }
        }
        // The restart lambda is registered only when w() returns a scope. It reuses the onBack
        // from this call.
        p1_2 scope = restartComposer.w();
        if (scope != null) {
            // Re-runs this composable on recomposition
            final class PadBodyContent extends o implements p_2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((k_2) obj, ((Number) obj2).intValue());
                    return t_2.a;
                }

                public final void invoke(k_2 nextComposer, int ignored) {
                    // changed | 1 forces bit 0 on for the rerun and passes all other bits through.
                    PadScreenKt.PadBody(onBack, nextComposer, changed | 1);
                }

                public PadBodyContent() {
                    super(2);
                }
            }
            scope.a(new PadBodyContent());
        }
    }

    public static final float getOffset(v0_2 state) {
        return getOffsetValue(state);
    }

    public static final void setOffset(v0_2 state, float value) {
        setOffsetValue(state, value);
    }

    public static final float getOffsetValue(v0_2 state) {
        // The state must hold a Number. Any other value fails the cast.
        return ((Number) state.getValue()).floatValue();
    }

    public static final void setOffsetValue(v0_2 state, float value) {
        state.setValue(Float.valueOf(value));
    }

    public static final boolean getOpenState(v0_2 state) {
        // The state must hold a Boolean. Any other value fails the cast.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setOpenState(v0_2 state, boolean open) {
        state.setValue(Boolean.valueOf(open));
    }

    public static final void setOpen(v0_2 state, boolean open) {
        setOpenState(state, open);
    }
}
