package app.createpage;

import com.prileza.prompter.wout.base.BasePopupPageKt;

import h8.t_2;

import t8.p_2;

import u8.n_2;
import u8.o;

import w1.k_2;
import w1.m_2;
import w1.p1_2;

/**
 * Builds the clear and exit prompts. Both follow the same steps and differ only in keys, trace
 * labels, callbacks and body class.
 */
public abstract class CreateDialogUIKt {
    /**
     * Asks whether to save the current content. All three callbacks must be non-null; each is
     * checked by name before anything else runs.
     */
    public static final void ClearDialog(final boolean visible, final t8.a_2 onDismissRequest,
                                         final t8.a_2 onSave, final t8.a_2 onDontSave,
                                         k_2 $composer, final int $changed) {
        int dirty;
        k_2 $composer2;
        n_2.f(onDismissRequest, "onDismissRequest");
        n_2.f(onSave, "onSave");
        n_2.f(onDontSave, "onDontSave");
        k_2 $composer3 = $composer.u(-115036707);
        // $changed holds one 3-bit slot per argument: bits 1-3 (mask 14) for visible, then 4-6
        // (112), 7-9 (896) and 10-12 (7168) for the callbacks. A zero slot is filled here with 4
        // for a new value or 2 for an unchanged one.
        if (($changed & 14) == 0) {
            dirty = ($composer3.o(visible) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= $composer3.I(onDismissRequest) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirty |= $composer3.I(onSave) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            dirty |= $composer3.I(onDontSave) ? 2048 : 1024;
        }
        // Skip recomposition when no parameter changed and skipping is allowed
        if (((dirty & 5851) ^ 1170) == 0 &&
                $composer3.c()) {
            $composer3.i();
            $composer2 = $composer3;
        } else {
            // Every m_2.Z is paired with an m_2.Y under the same m_2.O() check. Keep them matched
            // if steps are moved.
            if (m_2.O()) {
                m_2.Z(-115036707, dirty, -1,
                    "com.prileza.prompter.wout.page.create.CreateClearCurrentDialog (CreateDialogUI.kt:34)");
            }
            // The copy lets the local class capture dirty, which is handed on to ClearDialogBody.
            final int capturedDirty = dirty;
            final class ClearDialogContent extends o implements p_2 {
                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((k_2) object, ((Number) object2).intValue());
                    return t_2.a;
                }
    
                public final void invoke(k_2 $composer, int $changed) {
                    // 11 keeps bits 0, 1 and 3. The XOR with 2 is zero only when bit 1 is set and
                    // bits 0 and 3 are clear.
                    if ((($changed & 11) ^ 2) == 0 &&
                            $composer.c()) {
                        $composer.i();
                        return;
                    }
                    if (m_2.O()) {
                        m_2.Z(2040925712, $changed, -1,
                            "com.prileza.prompter.wout.page.create.CreateClearCurrentDialog.<anonymous> (CreateDialogUI.kt:43)");
                    }
                    BasePopupPageKt.CommonDialogBackground(null, d2.c_2.b($composer, 238522559,
                            true, new ClearDialogBody(onDontSave, capturedDirty, onSave)), $composer,
                        48, 1);
                    if (m_2.O()) {
                        m_2.Y();
                    }
                }

                public ClearDialogContent() {
                    super(2);
                }
            }
    
            BasePopupPageKt.FlatDialog(visible, null, null, null, onDismissRequest,
                    d2.c_2.b($composer3, 2040925712, true, new ClearDialogContent()), $composer3,
                        ((dirty << 9) & 57344) | (dirty & 14) | 196608, 14);
            if (m_2.O()) {
                m_2.Y();
            }
            $composer2 = $composer3;
        }
        p1_2 endRestartGroup = $composer2.w();
        // If no restart target is returned there is nothing to register, so the method ends here.
        if (endRestartGroup == null) {
            return;
        }
        final class ClearDialogRestart extends o implements p_2 {
            @Override
            public Object invoke(Object object, Object object2) {
                invoke((k_2) object, ((Number) object2).intValue());
                return t_2.a;
            }

            public final void invoke(k_2 composer, int changed) {
                // Re-enters with the same arguments. It passes the original $changed rather than
                // dirty, with bit 0 set, so the skip test fails and the dialog is drawn again.
                CreateDialogUIKt.ClearDialog(visible, onDismissRequest, onSave, onDontSave,
                    composer, ($changed | 1));
            }

            public ClearDialogRestart() {
                super(2);
            }
        }

        endRestartGroup.a(new ClearDialogRestart());
    }
    /**
     * Asks whether to leave without saving. The argument slots, the skip mask and the FlatDialog
     * flag remap match ClearDialog exactly.
     */
    public static final void ExitDialog(final boolean visible, final t8.a_2 onDismissRequest,
                                        final t8.a_2 onSaveAndExit, final t8.a_2 onExit,
                                        k_2 $composer, final int $changed) {
        int dirty;
        k_2 $composer2;
        n_2.f(onDismissRequest, "onDismissRequest");
        n_2.f(onSaveAndExit, "onSaveAndExit");
        n_2.f(onExit, "onExit");
        k_2 $composer3 = $composer.u(1904641131);
        if (($changed & 14) == 0) {
            dirty = ($composer3.o(visible) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= $composer3.I(onDismissRequest) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirty |= $composer3.I(onSaveAndExit) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            dirty |= $composer3.I(onExit) ? 2048 : 1024;
        }
        // Skip recomposition when no parameter changed and skipping is allowed
        if (((dirty & 5851) ^ 1170) == 0 &&
                $composer3.c()) {
            $composer3.i();
            $composer2 = $composer3;
        } else {
            if (m_2.O()) {
                m_2.Z(1904641131, dirty, -1,
                    "com.prileza.prompter.wout.page.create.CreateExitDialog (CreateDialogUI.kt:87)");
            }
            final int capturedDirty = dirty;
            final class ExitDialogContent extends o implements p_2 {
                @Override
                public Object invoke(Object object, Object object2) {
                    invoke((k_2) object, ((Number) object2).intValue());
                    return t_2.a;
                }
    
                public final void invoke(k_2 $composer, int $changed) {
                    if ((($changed & 11) ^ 2) == 0 &&
                            $composer.c()) {
                        $composer.i();
                        return;
                    }
                    if (m_2.O()) {
                        m_2.Z(1901643678, $changed, -1,
                            "com.prileza.prompter.wout.page.create.CreateExitDialog.<anonymous> (CreateDialogUI.kt:96)");
                    }
                    BasePopupPageKt.CommonDialogBackground(null, d2.c_2.b($composer, 995322189,
                            true, new ExitDialogBody(onExit, capturedDirty, onSaveAndExit)), $composer, 48,
                        1);
                    if (m_2.O()) {
                        m_2.Y();
                    }
                }

                public ExitDialogContent() {
                    super(2);
                }
            }
    
            BasePopupPageKt.FlatDialog(visible, null, null, null, onDismissRequest,
                    d2.c_2.b($composer3, 1901643678, true, new ExitDialogContent()), $composer3,
                        ((dirty << 9) & 57344) | (dirty & 14) | 196608, 14);
            if (m_2.O()) {
                m_2.Y();
            }
            $composer2 = $composer3;
        }
        p1_2 endRestartGroup = $composer2.w();
        if (endRestartGroup == null) {
            return;
        }
        final class ExitDialogRestart extends o implements p_2 {
            @Override
            public Object invoke(Object object, Object object2) {
                invoke((k_2) object, ((Number) object2).intValue());
                return t_2.a;
            }

            public final void invoke(k_2 composer, int changed) {
                // Bit 0 is set here so the restarted call cannot take the skip branch.
                CreateDialogUIKt.ExitDialog(visible, onDismissRequest, onSaveAndExit, onExit,
                    composer, ($changed | 1));
            }

            public ExitDialogRestart() {
                super(2);
            }
        }

        endRestartGroup.a(new ExitDialogRestart());
    }
}
