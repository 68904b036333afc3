package app.prompter.sheet;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.OverlayPermissionHelper;

public final class OverlayGoSettingsAction extends Lambda implements Function0 {
    public final Context context;
    public final Function0 onGoSettings;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * The permission request is issued before onGoSettings runs. The dialog passes its dismiss
     * callback here, so opening settings also closes the dialog.
     */
    public final void invokeAction() {
        OverlayPermissionHelper.INSTANCE.requestPermission(this.context);
        this.onGoSettings.invoke();
    }

    public OverlayGoSettingsAction(Context context, Function0 onGoSettings) {
        super(0);
        this.context = context;
        this.onGoSettings = onGoSettings;
    }
}
