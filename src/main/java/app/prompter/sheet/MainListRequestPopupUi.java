/*
 * Supplies a remembered MainListRequestPopupState and a composable that registers the page's
 * request and delete dialogs in a popup map taken from a composition local.
 * rememberMainListRequestPopupState creates the state once per call site. MainListRequestPopupWrap
 * then stores a composable lambda under the key "main_list_request_popup". That lambda reads both
 * dialog flags and shows each dialog with a remembered action that closes it, and it passes the
 * caller's onDelete to the delete dialog. The wrap compares its arguments with the last
 * composition, skips the body when nothing changed, and registers itself to run again with the
 * same arguments.
 */
package app.prompter.sheet;

import com.prileza.prompter.wout.base.BasePopupPageKt;
import com.prileza.prompter.wout.base.PopupMapState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class MainListRequestPopupUi {
    /**
     * Returns the same MainListRequestPopupState at this call site on every composition. Each startReplaceableGroup
     * call must stay paired with its endReplaceableGroup.
     */
    public static final MainListRequestPopupState rememberMainListRequestPopupState(Composer composer, int changed) {
        composer.startReplaceableGroup(1695323049);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1695323049, changed, -1, "com.prileza.prompter.wout.page.main.body.rememberMainListRequestPopupState (MainRequestPopupUI.kt:25)");
        }
        // The inner group brackets only the remembered slot and is closed right after it, before
        // the outer group is closed at the end.
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The empty marker means nothing is stored yet; the state is created once and stored with
        // updateRememberedValue.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new MainListRequestPopupState();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MainListRequestPopupState mainListRequestPopupState = (MainListRequestPopupState) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return mainListRequestPopupState;
    }

    public static final void MainListRequestPopupWrap(final MainListRequestPopupState state, final Function0 onDelete, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        // The key -736465117 is reused for the trace event and must stay equal to it; the composer
        // returned by startRestartGroup is used for the rest of this call.
        Composer restartComposer = composer.startRestartGroup(-736465117);
        // Mark which parameters changed since the last composition
        int dirty;
        // Bits 0xe hold state's flags and 0x70 hold onDelete's. When the caller left them 0, restartComposer.changed
        // or restartComposer.changedInstance picks changed (4, 32) or unchanged (2, 16).
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onDelete) ? 32 : 16;
        }
        // 18 is 2 + 16, meaning both arguments are unchanged; only then, and if restartComposer.getSkipping() is true, is
        // the body skipped.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-736465117, dirty, -1, "com.prileza.prompter.wout.page.main.body.MainListRequestPopupWrap (MainRequestPopupUI.kt:32)");
            }
            // dirty is copied into a final local so the inner class can read it whenever the popup
            // content composes, which may be after this call has returned.
            final int contentDirty = dirty;
            final class PopupContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Under mask 0xb a reading of 2, with skipping allowed, means the content is
                    // not emitted again.
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-807037179, innerChanged, -1, "com.prileza.prompter.wout.page.main.body.MainListRequestPopupWrap.<anonymous>.<anonymous> (MainRequestPopupUI.kt:38)");
                        }
                        // Reading the flag's value inside the content makes this content recompose
                        // when requestDialogOpen changes.
                        boolean requestOpen = state.getRequestDialogOpen().getValue();
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean requestStateChanged = innerComposer.changed(state);
                        Object hideRequest = innerComposer.rememberedValue();
                        // The action is rebuilt when state differs from the last composition or
                        // nothing is stored yet, so it always closes the dialog of the current
                        // state object, not an earlier one.
                        if (requestStateChanged || hideRequest == Composer.Companion.getEmpty()) {
                            hideRequest = new HideRequestDialogAction(state);
                            innerComposer.updateRememberedValue(hideRequest);
                        }
                        innerComposer.endReplaceableGroup();
                        MainRequestDialogUiKt.MainRequestOverlayPermissionDialog(requestOpen, (Function0) hideRequest, innerComposer, 0);
                        boolean deleteOpen = state.getDeleteDialogOpen().getValue();
                        // This group reuses key 1157296644 from the request block; the two are
                        // matched by their order within the content.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean deleteStateChanged = innerComposer.changed(state);
                        Object hideDelete = innerComposer.rememberedValue();
                        if (deleteStateChanged || hideDelete == Composer.Companion.getEmpty()) {
                            hideDelete = new HideDeleteDialogAction(state);
                            innerComposer.updateRememberedValue(hideDelete);
                        }
                        innerComposer.endReplaceableGroup();
                        // Shifting by 3 moves onDelete's flags from bits 0x70 into 0x380, the slot
                        // of the third argument, so 32 becomes 256; state's bits move to 0x70 and
                        // the mask drops them.
                        MainRequestDialogUiKt.MainConfirmDeleteDialog(deleteOpen, (Function0) hideDelete, onDelete, innerComposer, contentDirty << 3 & 0x380);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public PopupContent() {
                    super(2);
                }
            }
            // The entry is put only on a composition that is not skipped. Key -807037179 matches
            // the content's traceEventStart, and composableLambda keeps one lambda instance for it
            // across compositions.
            restartComposer.consume(BasePopupPageKt.getPopupMapLocal()).getPopupMap().put("main_list_request_popup", (Function2) ComposableLambdaKt.composableLambda(restartComposer, -807037179, true, new PopupContent()));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When restartComposer.endRestartGroup() returns a scope, a later run calls this function again with the same state
        // and onDelete and changed | 1. When it is null, nothing is scheduled.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // changed | 1 sets bit 0, which the 0x5b test includes, so on a restart (dirty
                    // & 0x5b) can never equal 18 and the body always runs.
                    MainListRequestPopupUi.MainListRequestPopupWrap(state, onDelete, innerComposer, changed | 1);
                }

                public RestartGroup() {
                    super(2);
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
