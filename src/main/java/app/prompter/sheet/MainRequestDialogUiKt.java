package app.prompter.sheet;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import com.prileza.prompter.wout.base.BasePopupPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import theme.Dimens;

/**
 * Dialog composables for the main page. Each function takes a change mask `changed` with one 3-bit slot
 * per parameter (slot n covers bits 3n+1 to 3n+3; the masks 14, 112, 896, 7168 and 57344 are slots
 * 0 to 4) plus bit 0. Functions with default arguments also take `defaults`, with one bit per parameter.
 */
public abstract class MainRequestDialogUiKt {

    /**
     * Full-width text button. `defaults` bits 0 to 3 mark text, textColor, backgroundColor and onClick as
     * defaulted. Only the two colors get fallback values, both from the theme.
     */
    public static final void ColumnDialogButton(final String text, long textColor, long backgroundColor, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-674255897);
        if ((defaults & 1) != 0) {
            // A defaulted text slot is set to 6, so it is never reported as changed.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            // When textColor is defaulted, the slot reads 16 whatever value was passed in, because
            // that value is replaced below.
            dirty |= ((defaults & 2) == 0 && restartComposer.changed(textColor)) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && restartComposer.changed(backgroundColor)) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the 2-bit and 8-bit of every slot. 1170 is 2 in each of the four
        // slots. The test matches only when bit 0 is clear and each argument reads 2 or 6. A slot
        // holding 4 alone fails it, and so does the changed | 1 passed on a rerun.
        if ((dirty & 5851) != 1170 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                // Fill in the theme colors for the arguments that were left at their defaults.
                if ((defaults & 2) != 0) {
                    textColor = SheetJavaBridge.onPrimary(MaterialTheme.INSTANCE.getColors(restartComposer, 8));
                    // -113 is ~112. The textColor slot is cleared because the value now comes from
                    // the theme, so the caller's bits no longer describe it. -897 below does the
                    // same for backgroundColor (~896).
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    backgroundColor = SheetJavaBridge.primary(MaterialTheme.INSTANCE.getColors(restartComposer, 8));
                    dirty &= -897;
                }
            } else {
                // The colors are not looked up again on this branch. Only the slot bits are
                // cleared, and the colors keep whatever was passed in. On a rerun, that is the
                // value captured below.
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-674255897, dirty, -1, "com.example.prompter.wout.page.main.body.ColumnDialogButton (MainRequestDialogUI.kt:82)");
            }
            Modifier buttonModifier = SheetJavaBridge.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.buttonShape()), backgroundColor);
            restartComposer.startReplaceableGroup(1157296644);
            boolean invalid = restartComposer.changed(onClick);
            Object click = restartComposer.rememberedValue();
            // The click wrapper is built only when `invalid` is true or the stored value equals
            // Composer.Companion.getEmpty(). Otherwise the stored instance is handed to the clickable again.
            if (invalid || click == Composer.Companion.getEmpty()) {
                click = new Function0() {
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        onClick.invoke();
                    }
                };
                restartComposer.updateRememberedValue(click);
            }
            restartComposer.endReplaceableGroup();
            // The text slot passes through as-is (& 14). The textColor slot moves from 112 to 896
            // (<< 3), because color is the third Text parameter. 65016 marks the remaining Text
            // parameters as defaulted.
            SheetJavaBridge.Text(text, SheetJavaBridge.padding(SheetJavaBridge.clickable(buttonModifier, (Function0) click), 0.0f, Dimens.smallSpacing()), textColor, 0L, null, null, null, 0L, null, SheetJavaBridge.centerAlign(), 0L, 0, false, 0, null, null, restartComposer, (dirty & 14) | (dirty << 3 & 896), 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final long resolvedTextColor = textColor;
            final long resolvedBackgroundColor = backgroundColor;
            // Recomposes this button with the same arguments.
            scope.updateScope(new Function2() {
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // changed | 1 sets bit 0, so the skip test at the top always fails on this rerun.
                    // `defaults` is passed unchanged, so the color slots are still cleared as defaults.
                    MainRequestDialogUiKt.ColumnDialogButton(text, resolvedTextColor, resolvedBackgroundColor, onClick, innerComposer, changed | 1, defaults);
                }
            });
        }
    }

    /**
     * Delete confirmation shown while `visible` is true. The slots are visible (14), onDismissRequest (112)
     * and onDelete (896). 731 and 146 are the same skip test as in ColumnDialogButton, narrowed to
     * three slots.
     */
    public static final void MainConfirmDeleteDialog(final boolean visible, final Function0 onDismissRequest, final Function0 onDelete, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Composer restartComposer = composer.startRestartGroup(-1640700648);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onDelete) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1640700648, dirty, -1, "com.example.prompter.wout.page.main.body.MainConfirmDeleteDialog (MainRequestDialogUI.kt:138)");
            }
            // The outer mask is captured so the inner lambda can forward the visible and
            // onDismissRequest slots to FlatDialog.
            final int contentDirty = dirty;
            MainBodyUiKt.ProvideNormalTextContent(ComposableLambdaKt.composableLambda(restartComposer, 115056167, true, new Function2() {
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if (((innerChanged & 11) ^ 2) != 0 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(115056167, innerChanged, -1, "com.example.prompter.wout.page.main.body.MainConfirmDeleteDialog.<anonymous> (MainRequestDialogUI.kt:143)");
                        }
                        // visible keeps slot 0. onDismissRequest moves from 112 to 57344 (<< 9), its
                        // slot 4 in FlatDialog. 196608 is 6 << 16, marking the content lambda in
                        // slot 5 as static. The last 14 marks parameters 1 to 3, passed as null,
                        // as defaulted.
                        BasePopupPageKt.FlatDialog(visible, null, null, null, onDismissRequest, (Function2) ComposableLambdaKt.composableLambda(innerComposer, -434061164, true, new ConfirmDeleteDialogContent(onDismissRequest, contentDirty, onDelete)), innerComposer, (contentDirty & 14) | 196608 | (contentDirty << 9 & 57344), 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }
            }), restartComposer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Bit 0 forces the rerun past the skip test.
                    MainRequestDialogUiKt.MainConfirmDeleteDialog(visible, onDismissRequest, onDelete, innerComposer, changed | 1);
                }
            });
        }
    }

    /**
     * Titled message dialog whose bottom area is drawn by actionSlot. defaults bit 0 falls back to a
     * fixed title and bit 1 to a fixed message. Bits 2 to 4 only mark their slots static (384,
     * 3072, 24576), because those parameters have no fallback.
     */
    public static final void MainRequestDialog(String title, String message, final boolean visible, final Function0 onDismissRequest, final Function2 actionSlot, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(actionSlot, "actionSlot");
        Composer restartComposer = composer.startRestartGroup(-469674124);
        int titleDefaulted = defaults & 1;
        if (titleDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int messageDefaulted = defaults & 2;
        if (messageDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(visible) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changedInstance(actionSlot) ? 16384 : 8192;
        }
        // 46811 and 9362 are the five-slot skip test. The fallback strings are assigned only after
        // this test, so a skipped pass leaves title and message as passed.
        if ((46811 & dirty) != 9362 || !restartComposer.getSkipping()) {
            if (titleDefaulted != 0) {
                title = "提示";
            }
            if (messageDefaulted != 0) {
                message = "这个是内容";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-469674124, dirty, -1, "com.example.prompter.wout.page.main.body.MainRequestDialog (MainRequestDialogUI.kt:104)");
            }
            // The body lambda reads title, message and actionSlot through these captures and the
            // contentDirty mask.
            final String titleText = title;
            final int contentDirty = dirty;
            final String messageText = message;
            BasePopupPageKt.FlatDialog(visible, null, null, null, onDismissRequest, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1268572383, true, new Function2() {
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if (((innerChanged & 11) ^ 2) != 0 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1268572383, innerChanged, -1, "com.example.prompter.wout.page.main.body.MainRequestDialog.<anonymous> (MainRequestDialogUI.kt:111)");
                        }
                        BasePopupPageKt.CommonDialogBackground(Dimens.requestDialogBackground(), (Function2) ComposableLambdaKt.composableLambda(innerComposer, 1393750482, true, new RequestDialogContent(titleText, contentDirty, messageText, actionSlot)), innerComposer, 48, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }
            }), restartComposer, (dirty >> 6 & 14) | 196608 | (dirty << 3 & 57344), 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final String resolvedTitle = title;
            final String resolvedMessage = message;
            scope.updateScope(new Function2() {
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The rerun passes the resolved texts but keeps `defaults`, so defaulted texts are
                    // reassigned from the fallbacks, not taken from the captures.
                    MainRequestDialogUiKt.MainRequestDialog(resolvedTitle, resolvedMessage, visible, onDismissRequest, actionSlot, innerComposer, changed | 1, defaults);
                }
            });
        }
    }

    /**
     * Overlay-permission request built on MainRequestDialog, with a cancel button and a settings
     * button. The slots are visible (14) and onDismissRequest (112). 91 and 18 are the two-slot skip
     * test.
     */
    public static final void MainRequestOverlayPermissionDialog(final boolean visible, final Function0 onDismissRequest, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restartComposer = composer.startRestartGroup(-101157391);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-101157391, dirty, -1, "com.example.prompter.wout.page.main.body.MainRequestOverlayPermissionDialog (MainRequestDialogUI.kt:45)");
            }
            // The Context is read at this level and handed down to OverlayGoSettingsAction, which
            // needs it for the permission request.
            final Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final int contentDirty = dirty;
            MainBodyUiKt.ProvideNormalTextContent(ComposableLambdaKt.composableLambda(restartComposer, -1507270974, true, new Function2() {
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if (((innerChanged & 11) ^ 2) != 0 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1507270974, innerChanged, -1, "com.example.prompter.wout.page.main.body.MainRequestOverlayPermissionDialog.<anonymous> (MainRequestDialogUI.kt:50)");
                        }
                        // visible moves to slot 2 and onDismissRequest to slot 3 (both << 6). 24630 = 6
                        // + 48 + 24576 marks the literal title, the literal message and actionSlot
                        // as static. The final 0 means no default is used.
                        MainRequestDialogUiKt.MainRequestDialog("注意", "\ud83c\udf65 为确保应用在其他APP上也可以正常显示，请允许APP显示在其他应用上层！", visible, onDismissRequest, ComposableLambdaKt.composableLambda(innerComposer, 1513141777, true, new OverlayPermissionDialogContent(onDismissRequest, contentDirty, context)), innerComposer, (contentDirty << 6 & 896) | 24630 | (contentDirty << 6 & 7168), 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }
            }), restartComposer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    MainRequestDialogUiKt.MainRequestOverlayPermissionDialog(visible, onDismissRequest, innerComposer, changed | 1);
                }
            });
        }
    }
}
