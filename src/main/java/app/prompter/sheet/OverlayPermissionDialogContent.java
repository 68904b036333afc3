package app.prompter.sheet;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import theme.Dimens;

/**
 * Button column for the overlay-permission dialog: cancel on top, go-to-settings below. Both
 * buttons dismiss through $onDismissRequest.
 */
public final class OverlayPermissionDialogContent extends Lambda implements Function2 {
    public final Function0 $onDismissRequest;
    public final int $$dirty;
    public final Context $context;

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i9) {
        // The body is skipped only when i9 & 11 equals 2, meaning no force bit and an unchanged
        // slot.
        if (((i9 & 11) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1513141777, i9, -1, "com.example.prompter.wout.page.main.body.MainRequestOverlayPermissionDialog.<anonymous>.<anonymous> (MainRequestDialogUI.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier n9 = SizeKt.fillMaxWidth(companion, 1.0f);
            final Function0 function0 = this.$onDismissRequest;
            final Context context = this.$context;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy a10 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 a11 = nodeCompanion.getConstructor();
            Function3 c9 = LayoutKt.materializerOf(n9);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(a11);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer a12 = composer;
            SheetJavaBridge.set(a12, a10, nodeCompanion.getSetMeasurePolicy());
            SheetJavaBridge.set(a12, density, nodeCompanion.getSetDensity());
            SheetJavaBridge.set(a12, layoutDirection, nodeCompanion.getSetLayoutDirection());
            SheetJavaBridge.set(a12, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            c9.invoke(SheetJavaBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The cancel button uses two colors from the same theme entry, onSurface, with 0.6f applied
            // for its text and 0.1f for its background.
            long cancelTextColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.onSurface(theme.getColors(composer, 8)), 0.6f);
            long cancelBackgroundColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.onSurface(theme.getColors(composer, 8)), 0.1f);
            // The cancel action is rebuilt only when n11 is true or the stored value equals
            // Composer.Companion.getEmpty().
            composer.startReplaceableGroup(1157296644);
            boolean n11 = composer.changed(function0);
            Object G = composer.rememberedValue();
            if (n11 || G == Composer.Companion.getEmpty()) {
                G = new OverlayCancelAction(function0);
                composer.updateRememberedValue(G);
            }
            composer.endReplaceableGroup();
            // 6 marks the literal text as static. The final 0 means both colors are passed in, so
            // no theme default is read inside ColumnDialogButton.
            MainRequestDialogUiKt.ColumnDialogButton("取消", cancelTextColor, cancelBackgroundColor, (Function0) G, composer, 6, 0);
            SpacerKt.Spacer(SheetJavaBridge.height(companion, Dimens.buttonSpacing()), composer, 0);
            // The settings action gets the Context and the dismiss callback, so one tap requests
            // the permission and then closes the dialog.
            MainRequestDialogUiKt.ColumnDialogButton("去设置", SheetJavaBridge.onPrimary(theme.getColors(composer, 8)), SheetJavaBridge.primary(theme.getColors(composer, 8)), new OverlayGoSettingsAction(context, function0), composer, 6, 0);
            // These four calls close the column opened above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public OverlayPermissionDialogContent(Function0 function0, int i9, Context context) {
        super(2);
        this.$onDismissRequest = function0;
        this.$$dirty = i9;
        this.$context = context;
    }
}
