/*
 * Lays out a full-screen pad as a Compose Box that holds the main pad body and, drawn over it, a
 * menu panel. PadBody remembers two snapshot states across recompositions: a float offset that
 * starts at 0 and a boolean open flag that starts false. Around that state it builds remembered
 * callbacks: a drag handler that keeps the offset between 0 and 270, an open action and a close
 * action. PadMainBody gets the offset, the drag handler, the open action and onBack. PadMenuBody
 * gets the open flag, the offset and the close action. The static accessors unbox and rebox the
 * values held in those states.
 */
package app.prompter.pad;

import app.prompter.sheet.SheetJavaBridge;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.pad.body.PadBodyUi;
import app.pad.body.PadMenuUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class PadScreenKt {
    public static final void PadBody(final Function0 onBack, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer restartComposer = composer.startRestartGroup(2007208561);
        int dirty;
        if ((changed & 14) == 0) {
            // When the caller left onBack's change bits (mask 14) empty, they are filled in here:
            // 4 if onBack is a different instance from the one stored last time, 2 if it is the
            // same one. For example, changed 0 with an unchanged onBack gives dirty 2.
            dirty = (restartComposer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 11 equals 2 and getSkipping() is true. The restart
        // registration below runs either way.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            // Skipping keeps what this group composed last time, so none of the state reads or
            // callbacks below run on this pass.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart runs only when isTraceInProgress() is true, and the same check guards
                // traceEventEnd() at the end.
                ComposerKt.traceEventStart(2007208561, dirty, -1, "com.example.prompter.wout.page.pad.PadBody (PadActivity.kt:63)");
            }
            // Full-size box holding the pad body and its menu
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            restartComposer.startReplaceableGroup(733328855);
            // Children are aligned to the top start, and false means the Box does not pass its
            // minimum size constraints on to its children.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and handed to the layout node further down.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            Function3 nodeContent = LayoutKt.materializerOf(modifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On the first composition the node is created from the ComposeUiNode constructor; on
            // later passes the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer nodeUpdater = restartComposer;
            // Each of these four calls pairs a value with the matching ComposeUiNode setter for
            // the node started above.
            SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
            SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
            SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            // The modifier content is applied to the node before any child content is emitted into
            // it.
            nodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-492369756);
            Object cachedOffset = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The offset state is created once, starting at 0.0, while the slot still holds
            // composerCompanion.getEmpty().
            if (cachedOffset == composerCompanion.getEmpty()) {
                cachedOffset = SnapshotStateKt.mutableStateOf(0.0f, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(cachedOffset);
            }
            restartComposer.endReplaceableGroup();
            // The cast holds because this slot only ever stores the Float state created just
            // above.
            final MutableState offsetState = (MutableState) cachedOffset;
            restartComposer.startReplaceableGroup(-492369756);
            Object cachedOpen = restartComposer.rememberedValue();
            if (cachedOpen == composerCompanion.getEmpty()) {
                cachedOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(cachedOpen);
            }
            restartComposer.endReplaceableGroup();
            final MutableState openState = (MutableState) cachedOpen;
            // Reading the state during composition ties this scope to it, so a drag that changes
            // the offset recomposes PadBody and passes the new value down.
            float offsetValue = getOffsetValue(offsetState);
            restartComposer.startReplaceableGroup(1157296644);
            // offsetState is the same remembered object on every pass, so after the first build
            // changed() returns false and the stored handler is reused.
            boolean offsetChanged = restartComposer.changed(offsetState);
            Object dragHandler = restartComposer.rememberedValue();
            // The drag handler is rebuilt only when changed(offsetState) is true or the slot is empty.
            // It captures offsetState, not a value.
            if (offsetChanged || dragHandler == composerCompanion.getEmpty()) {
                final class PadDragHandler extends Lambda implements Function1 {
                    // Adds the drag delta and wraps the offset around within 0..270.
                    public final void applyDrag(float delta) {
                        // The handler reads the current state value at call time rather than a
                        // captured float, so each drag builds on the latest offset.
                        float offset = PadScreenKt.getOffset(offsetState) + delta;
                        if (offset < 0.0f) {
                            offset = 270.0f;
                        }
                        // The offset jumps to the opposite end instead of adding the remainder.
                        // From 260, a delta of 15 gives 275 and then 0. From 5, a delta of -10
                        // gives -5 and then 270. The exact bounds 0 and 270 are kept as they are.
                        float result = !(offset > 270.0f) ? offset : 0.0f;
                        PadScreenKt.setOffset(offsetState, result);
                    }

                    public PadDragHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object delta) {
                        // The drag delta arrives boxed as a Number and is converted to a float
                        // before it is applied.
                        applyDrag(((Number) delta).floatValue());
                        return Unit.INSTANCE;
                    }
                }
                dragHandler = new PadDragHandler();
                restartComposer.updateRememberedValue(dragHandler);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1157296644);
            // Like the drag handler, the open action is built once, because openState stays the
            // same remembered instance.
            boolean openChanged = restartComposer.changed(openState);
            Object openAction = restartComposer.rememberedValue();
            if (openChanged || openAction == composerCompanion.getEmpty()) {
                final class OpenPanelAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        // Setting the flag to true recomposes PadBody, which then passes open as
                        // true to the menu.
                        PadScreenKt.setOpen(openState, true);
                    }

                    public OpenPanelAction() {
                        super(0);
                    }
                }
                openAction = new OpenPanelAction();
                restartComposer.updateRememberedValue(openAction);
            }
            restartComposer.endReplaceableGroup();
            // onBack's change bits (mask 14) are shifted left by 9 into mask 7168, the slot for
            // the fourth argument, so the body can skip work when onBack has not changed.
            PadBodyUi.PadMainBody(offsetValue, (Function1) dragHandler, (Function0) openAction, onBack, restartComposer, (dirty << 9) & 7168);
            // The open flag and the offset are read again here for the menu, which is emitted
            // after the body and so is drawn over it in the Box.
            boolean open = getOpenState(openState);
            float menuOffset = getOffsetValue(offsetState);
            restartComposer.startReplaceableGroup(1157296644);
            boolean closeChanged = restartComposer.changed(openState);
            Object closeAction = restartComposer.rememberedValue();
            if (closeChanged || closeAction == composerCompanion.getEmpty()) {
                final class ClosePanelAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        // Setting the flag to false is the only path shown that closes the menu
                        // again.
                        PadScreenKt.setOpen(openState, false);
                    }

                    public ClosePanelAction() {
                        super(0);
                    }
                }
                closeAction = new ClosePanelAction();
                restartComposer.updateRememberedValue(closeAction);
            }
            restartComposer.endReplaceableGroup();
            // Passing 0 gives PadMenuBody no change information, so it works out on its own
            // whether its arguments changed.
            PadMenuUI.PadMenuBody(open, menuOffset, (Function0) closeAction, restartComposer, 0);
            restartComposer.endReplaceableGroup();
            // Three endReplaceableGroup calls and one endNode close the three startReplaceableGroup calls and
            // the startReusableNode call above. Keep the order matched.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda is registered only when endRestartGroup() returns a scope. It reuses the onBack
        // from this call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The scope is null when nothing read in this group can trigger a recomposition, and then
        // no restart lambda is needed.
        if (scope != null) {
            // Re-runs this composable on recomposition
            final class PadBodyRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Bit 0 is set on the original changed flags, so a restarted call re-checks
                    // onBack instead of trusting the old bits.
                    PadScreenKt.PadBody(onBack, nextComposer, changed | 1);
                }

                public PadBodyRestart() {
                    super(2);
                }
            }
            scope.updateScope(new PadBodyRestart());
        }
    }

    /**
     * Used by the drag handler and delegates to getOffsetValue.
     */
    public static final float getOffset(MutableState state) {
        return getOffsetValue(state);
    }

    public static final void setOffset(MutableState state, float value) {
        setOffsetValue(state, value);
    }

    /**
     * The state holds a boxed Float, so this unboxes it through Number.
     */
    public static final float getOffsetValue(MutableState state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * The float is boxed again before it is stored. An equal value leaves the state unchanged
     * under the structural equality policy it was created with.
     */
    public static final void setOffsetValue(MutableState state, float value) {
        state.setValue(Float.valueOf(value));
    }

    public static final boolean getOpenState(MutableState state) {
        // The cast expects the Boolean the open state was created with.
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setOpenState(MutableState state, boolean open) {
        state.setValue(Boolean.valueOf(open));
    }

    /**
     * Called by the open and close actions and delegates to setOpenState.
     */
    public static final void setOpen(MutableState state, boolean open) {
        setOpenState(state, open);
    }
}
