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
 * Dialog composables for the main page. Each function takes a change mask i9 with one 3-bit slot
 * per parameter (slot n covers bits 3n+1 to 3n+3; the masks 14, 112, 896, 7168 and 57344 are slots
 * 0 to 4) plus bit 0. Functions with default arguments also take i10, with one bit per parameter.
 */
public abstract class MainRequestDialogUiKt {

    /**
     * Full-width text button. i10 bits 0 to 3 mark text, textColor, backgroundColor and onClick as
     * defaulted. Only the two colors get fallback values, both from the theme.
     */
    public static final void ColumnDialogButton(final String str, long textColor, long backgroundColor, final Function0 onClick, Composer composer, final int i9, final int i10) {
        int i12 = i9;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(-674255897);
        if ((i10 & 1) != 0) {
            // A defaulted text slot is set to 6, so it is never reported as changed.
            i12 = i9 | 6;
        } else if ((i9 & 14) == 0) {
            i12 = (composer2.changed(str) ? 4 : 2) | i9;
        }
        if ((i9 & 112) == 0) {
            // When textColor is defaulted, the slot reads 16 whatever value was passed in, because
            // that value is replaced below.
            i12 |= ((i10 & 2) == 0 && composer2.changed(textColor)) ? 32 : 16;
        }
        if ((i9 & 896) == 0) {
            i12 |= ((i10 & 4) == 0 && composer2.changed(backgroundColor)) ? 256 : 128;
        }
        if ((i10 & 8) != 0) {
            i12 |= 3072;
        } else if ((i9 & 7168) == 0) {
            i12 |= composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the 2-bit and 8-bit of every slot. 1170 is 2 in each of the four
        // slots. The test matches only when bit 0 is clear and each argument reads 2 or 6. A slot
        // holding 4 alone fails it, and so does the i9 | 1 passed on a rerun.
        if ((i12 & 5851) != 1170 || !composer2.getSkipping()) {
            composer2.startDefaults();
            if ((i9 & 1) == 0 || composer2.getDefaultsInvalid()) {
                // Fill in the theme colors for the arguments that were left at their defaults.
                if ((i10 & 2) != 0) {
                    textColor = SheetJavaBridge.onPrimary(MaterialTheme.INSTANCE.getColors(composer2, 8));
                    // -113 is ~112. The textColor slot is cleared because the value now comes from
                    // the theme, so the caller's bits no longer describe it. -897 below does the
                    // same for backgroundColor (~896).
                    i12 &= -113;
                }
                if ((i10 & 4) != 0) {
                    backgroundColor = SheetJavaBridge.primary(MaterialTheme.INSTANCE.getColors(composer2, 8));
                    i12 &= -897;
                }
            } else {
                // The colors are not looked up again on this branch. Only the slot bits are
                // cleared, and the colors keep whatever was passed in. On a rerun, that is the
                // value captured below.
                composer2.skipToGroupEnd();
                if ((i10 & 2) != 0) {
                    i12 &= -113;
                }
                if ((i10 & 4) != 0) {
                    i12 &= -897;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-674255897, i12, -1, "com.example.prompter.wout.page.main.body.ColumnDialogButton (MainRequestDialogUI.kt:82)");
            }
            Modifier g9 = SheetJavaBridge.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Dimens.buttonShape()), backgroundColor);
            composer2.startReplaceableGroup(1157296644);
            boolean n12 = composer2.changed(onClick);
            Object G2 = composer2.rememberedValue();
            // The click wrapper is built only when n12 is true or the stored value equals
            // Composer.Companion.getEmpty(). Otherwise the stored instance is handed to the clickable again.
            if (n12 || G2 == Composer.Companion.getEmpty()) {
                final Function0 function0 = onClick;
                G2 = new Function0() {
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        function0.invoke();
                    }
                };
                composer2.updateRememberedValue(G2);
            }
            composer2.endReplaceableGroup();
            // The text slot passes through as-is (& 14). The textColor slot moves from 112 to 896
            // (<< 3), because color is the third Text parameter. 65016 marks the remaining Text
            // parameters as defaulted.
            SheetJavaBridge.Text(str, SheetJavaBridge.padding(SheetJavaBridge.clickable(g9, (Function0) G2), 0.0f, Dimens.smallSpacing()), textColor, 0L, null, null, null, 0L, null, SheetJavaBridge.centerAlign(), 0L, 0, false, 0, null, null, composer2, (i12 & 14) | (i12 << 3 & 896), 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope w12 = composer2.endRestartGroup();
        if (w12 != null) {
            final long j11 = textColor;
            final long j12 = backgroundColor;
            // Recomposes this button with the same arguments.
            Function2 r02 = new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // i9 | 1 sets bit 0, so the skip test at the top always fails on this rerun.
                    // i10 is passed unchanged, so the color slots are still cleared as defaults.
                    MainRequestDialogUiKt.ColumnDialogButton(str, j11, j12, onClick, composer, i9 | 1, i10);
                }
            };
            w12.updateScope(r02);
        }
    }

    /**
     * Delete confirmation shown while z9 is true. The slots are z9 (14), onDismissRequest (112)
     * and onDelete (896). 731 and 146 are the same skip test as in ColumnDialogButton, narrowed to
     * three slots.
     */
    public static final void MainConfirmDeleteDialog(final boolean z9, final Function0 onDismissRequest, final Function0 onDelete, Composer composer, final int i9) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Composer composer2 = composer.startRestartGroup(-1640700648);
        int i10;
        if ((i9 & 14) == 0) {
            i10 = (composer2.changed(z9) ? 4 : 2) | i9;
        } else {
            i10 = i9;
        }
        if ((i9 & 112) == 0) {
            i10 |= composer2.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((i9 & 896) == 0) {
            i10 |= composer2.changedInstance(onDelete) ? 256 : 128;
        }
        if ((i10 & 731) != 146 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1640700648, i10, -1, "com.example.prompter.wout.page.main.body.MainConfirmDeleteDialog (MainRequestDialogUI.kt:138)");
            }
            // The outer mask is captured so the inner lambda can forward the z9 and
            // onDismissRequest slots to FlatDialog.
            final int dirty = i10;
            MainBodyUiKt.ProvideNormalTextContent(ComposableLambdaKt.composableLambda(composer2, 115056167, true, new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    if (((i & 11) ^ 2) != 0 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(115056167, i, -1, "com.example.prompter.wout.page.main.body.MainConfirmDeleteDialog.<anonymous> (MainRequestDialogUI.kt:143)");
                        }
                        Function2 b10 = ComposableLambdaKt.composableLambda(composer, -434061164, true, new ConfirmDeleteDialogContent(onDismissRequest, dirty, onDelete));
                        // z9 keeps slot 0. onDismissRequest moves from 112 to 57344 (<< 9), its
                        // slot 4 in FlatDialog. 196608 is 6 << 16, marking the content lambda in
                        // slot 5 as static. The last 14 marks parameters 1 to 3, passed as null,
                        // as defaulted.
                        BasePopupPageKt.FlatDialog(z9, null, null, null, onDismissRequest, b10, composer, (dirty & 14) | 196608 | (dirty << 9 & 57344), 14);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }), composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope w12 = composer2.endRestartGroup();
        if (w12 != null) {
            Function2 r02 = new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // Bit 0 forces the rerun past the skip test.
                    MainRequestDialogUiKt.MainConfirmDeleteDialog(z9, onDismissRequest, onDelete, composer, i9 | 1);
                }
            };
            w12.updateScope(r02);
        }
    }

    /**
     * Titled message dialog whose bottom area is drawn by actionSlot. i10 bit 0 falls back to a
     * fixed title and bit 1 to a fixed message. Bits 2 to 4 only mark their slots static (384,
     * 3072, 24576), because those parameters have no fallback.
     */
    public static final void MainRequestDialog(String str, String str2, final boolean z9, final Function0 onDismissRequest, final Function2 actionSlot, Composer composer, final int i9, final int i10) {
        int i11 = i9;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(actionSlot, "actionSlot");
        Composer composer2 = composer.startRestartGroup(-469674124);
        int i12 = i10 & 1;
        String title = str;
        if (i12 != 0) {
            i11 = i9 | 6;
        } else if ((i9 & 14) == 0) {
            i11 = (composer2.changed(str) ? 4 : 2) | i9;
        }
        int i13 = i10 & 2;
        String message = str2;
        if (i13 != 0) {
            i11 |= 48;
        } else if ((i9 & 112) == 0) {
            i11 |= composer2.changed(str2) ? 32 : 16;
        }
        if ((i10 & 4) != 0) {
            i11 |= 384;
        } else if ((i9 & 896) == 0) {
            i11 |= composer2.changed(z9) ? 256 : 128;
        }
        if ((i10 & 8) != 0) {
            i11 |= 3072;
        } else if ((i9 & 7168) == 0) {
            i11 |= composer2.changedInstance(onDismissRequest) ? 2048 : 1024;
        }
        if ((i10 & 16) != 0) {
            i11 |= 24576;
        } else if ((i9 & 57344) == 0) {
            i11 |= composer2.changedInstance(actionSlot) ? 16384 : 8192;
        }
        // 46811 and 9362 are the five-slot skip test. The fallback strings are assigned only after
        // this test, so a skipped pass leaves title and message as passed.
        if ((46811 & i11) != 9362 || !composer2.getSkipping()) {
            if (i12 != 0) {
                title = "提示";
            }
            if (i13 != 0) {
                message = "这个是内容";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-469674124, i11, -1, "com.example.prompter.wout.page.main.body.MainRequestDialog (MainRequestDialogUI.kt:104)");
            }
            // The body lambda reads title, message and actionSlot through these captures and the
            // dirty mask.
            final String titleText = title;
            final int dirty = i11;
            final String messageText = message;
            BasePopupPageKt.FlatDialog(z9, null, null, null, onDismissRequest, (Function2) ComposableLambdaKt.composableLambda(composer2, -1268572383, true, new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    if (((i & 11) ^ 2) != 0 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1268572383, i, -1, "com.example.prompter.wout.page.main.body.MainRequestDialog.<anonymous> (MainRequestDialogUI.kt:111)");
                        }
                        BasePopupPageKt.CommonDialogBackground(Dimens.requestDialogBackground(), (Function2) ComposableLambdaKt.composableLambda(composer, 1393750482, true, new RequestDialogContent(titleText, dirty, messageText, actionSlot)), composer, 48, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }), composer2, (i11 >> 6 & 14) | 196608 | (i11 << 3 & 57344), 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope w12 = composer2.endRestartGroup();
        if (w12 != null) {
            final String str3 = title;
            final String str4 = message;
            Function2 r02 = new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // The rerun passes the resolved texts but keeps i10, so defaulted texts are
                    // reassigned from the fallbacks, not taken from the captures.
                    MainRequestDialogUiKt.MainRequestDialog(str3, str4, z9, onDismissRequest, actionSlot, composer, i9 | 1, i10);
                }
            };
            w12.updateScope(r02);
        }
    }

    /**
     * Overlay-permission request built on MainRequestDialog, with a cancel button and a settings
     * button. The slots are z9 (14) and onDismissRequest (112). 91 and 18 are the two-slot skip
     * test.
     */
    public static final void MainRequestOverlayPermissionDialog(final boolean z9, final Function0 onDismissRequest, Composer composer, final int i9) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer composer2 = composer.startRestartGroup(-101157391);
        int i10;
        if ((i9 & 14) == 0) {
            i10 = (composer2.changed(z9) ? 4 : 2) | i9;
        } else {
            i10 = i9;
        }
        if ((i9 & 112) == 0) {
            i10 |= composer2.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if ((i10 & 91) != 18 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-101157391, i10, -1, "com.example.prompter.wout.page.main.body.MainRequestOverlayPermissionDialog (MainRequestDialogUI.kt:45)");
            }
            // The Context is read at this level and handed down to OverlayGoSettingsAction, which
            // needs it for the permission request.
            final Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final int dirty = i10;
            MainBodyUiKt.ProvideNormalTextContent(ComposableLambdaKt.composableLambda(composer2, -1507270974, true, new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    if (((i & 11) ^ 2) != 0 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1507270974, i, -1, "com.example.prompter.wout.page.main.body.MainRequestOverlayPermissionDialog.<anonymous> (MainRequestDialogUI.kt:50)");
                        }
                        Function2 b10 = ComposableLambdaKt.composableLambda(composer, 1513141777, true, new OverlayPermissionDialogContent(onDismissRequest, dirty, context));
                        // z9 moves to slot 2 and onDismissRequest to slot 3 (both << 6). 24630 = 6
                        // + 48 + 24576 marks the literal title, the literal message and actionSlot
                        // as static. The final 0 means no default is used.
                        MainRequestDialogUiKt.MainRequestDialog("注意", "\ud83c\udf65 为确保应用在其他APP上也可以正常显示，请允许APP显示在其他应用上层！", z9, onDismissRequest, b10, composer, (dirty << 6 & 896) | 24630 | (dirty << 6 & 7168), 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }), composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope w12 = composer2.endRestartGroup();
        if (w12 != null) {
            Function2 r02 = new Function2() {
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    MainRequestDialogUiKt.MainRequestOverlayPermissionDialog(z9, onDismissRequest, composer, i9 | 1);
                }
            };
            w12.updateScope(r02);
        }
    }
}
