/*
 * Calls the caller's content from inside BasePopupPage, as the last step of the chain
 * MainBodyContainer, ContainerWrapper, ContainerWrapperInner. It skips the call when its own flags
 * read unchanged and the composer allows skipping. Otherwise it passes on the container's flags
 * for the content's slot, so the content gets the same verdict the container computed.
 */
package app.prompter.sheet;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ContainerWrapperInner extends Lambda implements Function2 {
    public final Function2 content;
    public final int dirty;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2023302118, changed, -1,
                        "com.example.prompter.wout.page.main.body.MainBodyContainer.<anonymous>.<anonymous>.<anonymous> (MainBodyUI.kt:105)");
            }
            // Only the bits of slot 0 (mask 0xe) are passed, since `dirty` belongs to the
            // container. Its other slots mean nothing to the content.
            content.invoke(composer, dirty & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * ContainerWrapper builds a new instance on each pass of its body, holding the same two values
     * it holds.
     */
    public ContainerWrapperInner(Function2 content, int dirty) {
        super(2);
        this.content = content;
        this.dirty = dirty;
    }
}
