package app.prompter.sheet;

import com.prileza.prompter.wout.base.BasePopupPageKt;
import com.prileza.prompter.wout.base.PopupMapState;
import t8.a_2;
import t8.p_2;
import u8.n_2;
import u8.o;
import w1.k_2;
import w1.m_2;
import w1.p1_2;

public abstract class MainListRequestPopupUi {
    /**
     * Returns the same MainListRequestPopupState at this call site on every composition. Each F
     * call must stay paired with its Q.
     */
    public static final MainListRequestPopupState rememberMainListRequestPopupState(k_2 composer, int i) {
        composer.F(1695323049);
        if (m_2.O()) {
            m_2.Z(1695323049, i, -1, "com.prileza.prompter.wout.page.main.body.rememberMainListRequestPopupState (MainRequestPopupUI.kt:25)");
        }
        composer.F(-492369756);
        Object remembered = composer.G();
        // The empty marker means nothing is stored yet; the state is created once and stored with
        // z.
        if (remembered == k_2.a.a()) {
            remembered = new MainListRequestPopupState();
            composer.z(remembered);
        }
        composer.Q();
        MainListRequestPopupState mainListRequestPopupState = (MainListRequestPopupState) remembered;
        if (m_2.O()) {
            m_2.Y();
        }
        composer.Q();
        return mainListRequestPopupState;
    }

    public static final void MainListRequestPopupWrap(final MainListRequestPopupState state, final a_2 onDelete, k_2 composer, final int i) {
        n_2.f(state, "state");
        n_2.f(onDelete, "onDelete");
        k_2 u = composer.u(-736465117);
        // Mark which parameters changed since the last composition
        int dirty;
        // Bits 0xe hold state's flags and 0x70 hold onDelete's. When the caller left them 0, u.n
        // or u.I picks changed (4, 32) or unchanged (2, 16).
        if ((i & 0xe) == 0) {
            dirty = (u.n(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x70) == 0) {
            dirty |= u.I(onDelete) ? 32 : 16;
        }
        // 18 is 2 + 16, meaning both arguments are unchanged; only then, and if u.c() is true, is
        // the body skipped.
        if ((dirty & 0x5b) == 18 && u.c()) {
            u.i();
        } else {
            if (m_2.O()) {
                m_2.Z(-736465117, dirty, -1, "com.prileza.prompter.wout.page.main.body.MainListRequestPopupWrap (MainRequestPopupUI.kt:32)");
            }
            // Registers the content under "main_list_request_popup" in the popup map, replacing
            // any earlier entry. The content reads both dialog flags itself.
            final int contentDirty = dirty;
            final class PopupContent extends o implements p_2 {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((k_2) innerComposer, ((Number) innerChanged).intValue());
                    return h8.t_2.a;
                }

                public final void invoke(k_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.c()) {
                        innerComposer.i();
                    } else {
                        if (m_2.O()) {
                            m_2.Z(-807037179, innerChanged, -1, "com.prileza.prompter.wout.page.main.body.MainListRequestPopupWrap.<anonymous>.<anonymous> (MainRequestPopupUI.kt:38)");
                        }
                        boolean requestOpen = (Boolean) state.getRequestDialogOpen().getValue();
                        MainListRequestPopupState requestState = state;
                        innerComposer.F(1157296644);
                        boolean requestStateChanged = innerComposer.n(requestState);
                        Object hideRequest = innerComposer.G();
                        // Keyed on state: a different state gets a new hide action, while the same
                        // state reuses the stored one.
                        if (requestStateChanged || hideRequest == k_2.a.a()) {
                            hideRequest = new HideRequestDialogAction(requestState);
                            innerComposer.z(hideRequest);
                        }
                        innerComposer.Q();
                        MainListDialogs.RequestDialog(requestOpen, (a_2) hideRequest, innerComposer, 0);
                        boolean deleteOpen = (Boolean) state.getDeleteDialogOpen().getValue();
                        MainListRequestPopupState deleteState = state;
                        innerComposer.F(1157296644);
                        boolean deleteStateChanged = innerComposer.n(deleteState);
                        Object hideDelete = innerComposer.G();
                        if (deleteStateChanged || hideDelete == k_2.a.a()) {
                            hideDelete = new HideDeleteDialogAction(deleteState);
                            innerComposer.z(hideDelete);
                        }
                        innerComposer.Q();
                        // The shift moves onDelete's bits from 0x70 to 0x380, the slot for
                        // DeleteDialog's third argument, and the mask drops state's bits; 32
                        // becomes 256.
                        MainListDialogs.DeleteDialog(deleteOpen, (a_2) hideDelete, onDelete, innerComposer, contentDirty << 3 & 0x380);
                        if (m_2.O()) {
                            m_2.Y();
                        }
                    }
                }

                public PopupContent() {
                    super(2);
                }
            }
            ((PopupMapState) u.k(BasePopupPageKt.getPopupMapLocal())).getPopupMap().put("main_list_request_popup", d2.c_2.b(u, -807037179, true, new PopupContent()));
            if (m_2.O()) {
                m_2.Y();
            }
        }
        // When u.w() returns a scope, a later run calls this function again with the same state
        // and onDelete and i | 1. When it is null, nothing is scheduled.
        p1_2 w = u.w();
        if (w != null) {
            final class RestartGroup extends o implements p_2 {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((k_2) innerComposer, ((Number) innerChanged).intValue());
                    return h8.t_2.a;
                }

                public final void invoke(k_2 innerComposer, int innerChanged) {
                    MainListRequestPopupUi.MainListRequestPopupWrap(state, onDelete, innerComposer, i | 1);
                }

                public RestartGroup() {
                    super(2);
                }
            }
            w.a(new RestartGroup());
        }
    }
}
