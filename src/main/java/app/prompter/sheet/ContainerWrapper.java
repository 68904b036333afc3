/*
 * Draws the popup page frame inside MainBodyContainer's text-color provider. invoke calls
 * BasePopupPage and gives it a lambda built from ContainerWrapperInner, and that lambda calls the
 * caller's content. The content and the container's flags are set once in the constructor and only
 * read after that.
 */
package app.prompter.sheet;

import com.prileza.prompter.wout.base.BasePopupPageKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ContainerWrapper extends Lambda implements Function2 {
    public final Function2 content;
    public final int dirty;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // With bit 0 clear and slot 0 at 2 or 6, this expression gives 2. If the composer also
        // allows skipping, BasePopupPage is not called and its whole group is skipped.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1650837596, changed, -1,
                        "com.example.prompter.wout.page.main.body.MainBodyContainer.<anonymous>.<anonymous> (MainBodyUI.kt:104)");
            }
            BasePopupPageKt.BasePopupPage(null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -2023302118, true, new ContainerWrapperInner(content, dirty)),
                    composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ContainerWrapper(Function2 content, int dirty) {
        super(2);
        this.content = content;
        this.dirty = dirty;
    }
}
