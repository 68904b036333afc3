package com.prileza.prompter.wout.page.folder.text;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.prompter.sheet.MainListKt;
import app.prompter.sheet.MainOverSheetUIKt;

import com.prileza.prompter.wout.base.BaseActivity;
import com.prileza.prompter.wout.domain.model.TextModel;
import com.prileza.prompter.wout.page.connect.ConnectActivity;
import com.prileza.prompter.wout.page.create.CreateActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmClassMappingKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import main.MainViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

/**
 * Screen for a text folder: the main list's folder body (its texts and folders; a tapped folder
 * opens in place) on the main list's view model. The activity passes itself to both the lazy
 * initializer and the content.
 */
public final class TextFolderActivity extends BaseActivity {
    public final Lazy<MainViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(MainViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run before content is set.
        super.onCreate(savedInstanceState);
        // As MainActivity: the texts are loaded only while the list is empty.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModelLazy.getValue().getTextList().isEmpty() ? viewModelLazy.getValue().loadTexts(continuation) : Unit.INSTANCE);
        showContent(false, false, (Function2) ComposableLambdaKt.composableLambdaInstance(1176280682, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            MainListKt.MainTextListOrFolderBody(MainListKt.rememberMainListState(composer, 0), MainOverSheetUIKt.rememberMainListActionSheetState(composer, 0),
                    (TextModel text) -> { startActivity(new Intent(this, CreateActivity.class).putExtra("textId", text.getTextEntity().getId())); return Unit.INSTANCE; },
                    () -> { startActivity(new Intent(this, ConnectActivity.class)); return Unit.INSTANCE; }, composer, 0);
            return Unit.INSTANCE;
        }));
    }
}
