/*
 * Defines two composable dialogs that follow the same flow. Each null-checks its callbacks, opens
 * a restart group and builds per-argument change flags. It then either skips or calls FlatDialog
 * with visible, onDismissRequest and a content lambda. That content wraps ClearDialogBody or
 * ExitDialogBody, the body holding the two action callbacks, in CommonDialogBackground. After the
 * restart group closes, a restart lambda holding the same arguments is registered with the
 * returned scope, so a later recomposition of that scope calls the dialog function again.
 */
package app.createpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.prileza.prompter.wout.base.BasePopupPageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class CreateDialogUIKt {
    /**
     * Passes visible and onDismissRequest to FlatDialog, and the two action callbacks with the
     * change flags to ClearDialogBody.
     */
    public static final void ClearDialog(final boolean visible, final Function0 onDismissRequest,
                                         final Function0 onSave, final Function0 onDontSave,
                                         Composer composer, final int changed) {
        int dirty;
        // These checks run before startRestartGroup, so a null callback throws before any group is
        // opened.
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onDontSave, "onDontSave");
        Composer restartComposer = composer.startRestartGroup(-115036707);
        // changed holds one 3-bit slot per argument: bits 1-3 (mask 14) for visible, then 4-6
        // (112), 7-9 (896) and 10-12 (7168) for the callbacks. A zero slot is filled here with 4
        // for a new value or 2 for an unchanged one.
        if ((changed & 14) == 0) {
            // The incoming changed is ORed in, so bit 0 and any slots the caller already filled
            // carry over into dirty.
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onSave) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // With changed = 0 and no new arguments, dirty ends as 2 | 16 | 128 | 1024 = 1170.
            dirty |= restartComposer.changedInstance(onDontSave) ? 2048 : 1024;
        }
        // Skip recomposition when no parameter changed and skipping is allowed
        if (((dirty & 5851) ^ 1170) == 0 &&
                restartComposer.getSkipping()) {
            // Mask 5851 checks bit 0 and two bits of each slot, and 1170 passes it. A new visible
            // puts 4 in the first slot instead of 2, so the masked value is 1168, the XOR gives 2
            // and the dialog is drawn.
            restartComposer.skipToGroupEnd();
        } else {
            // Every traceEventStart is paired with a traceEventEnd under the same
            // isTraceInProgress() check. Keep them matched if steps are moved.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-115036707, dirty, -1,
                    "com.prileza.prompter.wout.page.create.CreateClearCurrentDialog (CreateDialogUI.kt:34)");
            }
            // dirty is assigned more than once, so a final copy is needed for the local class
            // below to capture it.
            final int capturedDirty = dirty;
            // Content lambda for FlatDialog; it captures onDontSave, onSave and capturedDirty, so
            // each non-skipped pass builds a new one holding that pass's values.
            final class ClearDialogContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
    
                public final void invoke(Composer composer, int changed) {
                    // Same mask-11 test as in ClearDialogBody: content is kept only when bit 1 is
                    // set, bits 0 and 3 are clear and skipping is allowed.
                    if (((changed & 11) ^ 2) == 0 &&
                            composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2040925712, changed, -1,
                            "com.prileza.prompter.wout.page.create.CreateClearCurrentDialog.<anonymous> (CreateDialogUI.kt:43)");
                    }
                    // Key 238522559 equals the trace key inside ClearDialogBody. Flags 48 fill the
                    // slot of the second argument, the body lambda, and the last argument 1 has
                    // bit 0 set, the position of the null first argument.
                    BasePopupPageKt.CommonDialogBackground(null, (Function2) ComposableLambdaKt.composableLambda(composer, 238522559,
                            true, new ClearDialogBody(onDontSave, capturedDirty, onSave)), composer,
                        48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public ClearDialogContent() {
                    super(2);
                }
            }
    
            // dirty & 14 keeps visible in the first slot, and the shift by 9 moves
            // onDismissRequest from bits 4-6 to bits 13-15, the fifth argument, so 16 becomes 8192
            // and 32 becomes 16384. 196608 puts 3 in bits 16-18 for the content lambda, and the
            // final 14 has bits 1 to 3 set, the positions of the three null arguments.
            BasePopupPageKt.FlatDialog(visible, null, null, null, onDismissRequest,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 2040925712, true, new ClearDialogContent()), restartComposer,
                        ((dirty << 9) & 57344) | (dirty & 14) | 196608, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        // A null scope means no restart is registered, and the method simply returns.
        if (restartScope == null) {
            return;
        }
        // Restart lambda holding this call's four arguments and its incoming changed mask, so a
        // restart reuses exactly those values.
        final class ClearDialogRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                // Re-enters with the same arguments. It passes the incoming changed rather than
                // dirty, with bit 0 set, so the skip test fails and the dialog is drawn again.
                CreateDialogUIKt.ClearDialog(visible, onDismissRequest, onSave, onDontSave,
                    composer, (changed | 1));
            }

            public ClearDialogRestart() {
                super(2);
            }
        }

        // Each pass that reaches this point registers a new ClearDialogRestart holding the latest
        // arguments.
        restartScope.updateScope(new ClearDialogRestart());
    }
    /**
     * Same flow as ClearDialog with its own group key 1904641131; onSaveAndExit fills the third
     * slot (bits 7-9) and onExit the fourth (bits 10-12), and both are handed on to
     * ExitDialogBody.
     */
    public static final void ExitDialog(final boolean visible, final Function0 onDismissRequest,
                                        final Function0 onSaveAndExit, final Function0 onExit,
                                        Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onSaveAndExit, "onSaveAndExit");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        Composer restartComposer = composer.startRestartGroup(1904641131);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onSaveAndExit) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onExit) ? 2048 : 1024;
        }
        // Skip recomposition when no parameter changed and skipping is allowed
        if (((dirty & 5851) ^ 1170) == 0 &&
                restartComposer.getSkipping()) {
            // Reached on the same 5851 and 1170 test as in ClearDialog, for example when all four
            // slots hold their unchanged values.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1904641131, dirty, -1,
                    "com.prileza.prompter.wout.page.create.CreateExitDialog (CreateDialogUI.kt:87)");
            }
            // A final copy of dirty, so ExitDialogContent can pass it to ExitDialogBody.
            final int capturedDirty = dirty;
            final class ExitDialogContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
    
                public final void invoke(Composer composer, int changed) {
                    if (((changed & 11) ^ 2) == 0 &&
                            composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1901643678, changed, -1,
                            "com.prileza.prompter.wout.page.create.CreateExitDialog.<anonymous> (CreateDialogUI.kt:96)");
                    }
                    // Key 995322189 equals the trace key inside ExitDialogBody; the 48 and 1 flags
                    // are set as in ClearDialogContent.
                    BasePopupPageKt.CommonDialogBackground(null, (Function2) ComposableLambdaKt.composableLambda(composer, 995322189,
                            true, new ExitDialogBody(onExit, capturedDirty, onSaveAndExit)), composer, 48,
                        1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public ExitDialogContent() {
                    super(2);
                }
            }
    
            // Same flag layout as in ClearDialog: visible stays in bits 1-3 and onDismissRequest
            // moves up to bits 13-15.
            BasePopupPageKt.FlatDialog(visible, null, null, null, onDismissRequest,
                    (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1901643678, true, new ExitDialogContent()), restartComposer,
                        ((dirty << 9) & 57344) | (dirty & 14) | 196608, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        final class ExitDialogRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int force) {
                // Re-enters ExitDialog with the captured values; changed | 1 forces a full pass
                // because bit 0 is part of the 5851 mask.
                CreateDialogUIKt.ExitDialog(visible, onDismissRequest, onSaveAndExit, onExit,
                    composer, (changed | 1));
            }

            public ExitDialogRestart() {
                super(2);
            }
        }

        restartScope.updateScope(new ExitDialogRestart());
    }
}
