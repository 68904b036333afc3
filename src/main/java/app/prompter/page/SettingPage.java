/*
 * Builds a settings screen in Jetpack Compose from five static composables that call down one
 * tree. SettingBody stacks a status-bar spacer, SettingNav with its back action, and a weighted
 * scrolling column holding SettingLogo and SettingItemList, which renders five SettingItemRow
 * entries. Each composable opens a restart group and builds an int of per-parameter change flags
 * from its caller's changed value. It skips its body when those flags and the composer allow, and
 * otherwise emits nodes inside start/end groups that must close in reverse order. Flags pass
 * downward by shifting a caller's slot into the callee's slot, so argument order matters. After
 * each body, a local Lambda stored with updateScope calls the same method again with changed | 1.
 */
package app.prompter.page;

import app.prompter.sheet.SheetJavaBridge;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import com.prileza.prompter.wout.R;
import com.prileza.prompter.wout.base.BaseComponentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import theme.Dimens;

/**
 * Abstract with only static members, so it acts as a namespace for the composables below. Each
 * composable takes the current Composer and a changed bit set as its last arguments, the way
 * Compose calls them.
 */
public abstract class SettingPage {

   /**
    * Composes the whole page, passing the five go* actions unchanged to SettingItemList and onBack
    * to SettingNav. The Intrinsics checks run before any group is opened, so a null argument fails
    * without leaving the composer inside a group. dirty starts as a copy of changed so that
    * changed stays effectively final for BodyRestart. BodyRestart replays the caller's original
    * bits, not the computed ones.
    */
   public static final void SettingBody(Function0 goRate, Function0 goFeedback, Function0 goContact, Function0 goPolicy, Function0 goContract, Function0 onBack, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(goRate, "goRate");
      Intrinsics.checkNotNullParameter(goFeedback, "goFeedback");
      Intrinsics.checkNotNullParameter(goContact, "goContact");
      Intrinsics.checkNotNullParameter(goPolicy, "goPolicy");
      Intrinsics.checkNotNullParameter(goContract, "goContract");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      // The key -154148330 is also the one passed to traceEventStart. The endRestartGroup call
      // below closes this group whether the body ran or was skipped.
      Composer restartComposer = composer.startRestartGroup(-154148330);
      // Slots in dirty are goRate 0xe, goFeedback 0x70, goContact 0x380, goPolicy 0x1c00,
      // goContract 0xe000 and onBack 0x70000. A slot the caller already filled is kept. An empty
      // slot gets 4 or 2, shifted into place, from restartComposer.changedInstance.
      if ((changed & 0xe) == 0) {
         // Example: with changed 0 and a goRate that changedInstance reports as a different
         // instance, dirty becomes 4. Only this first slot is assigned with =, and the later ones
         // are ORed in, which works because dirty still equals changed here.
         dirty = (restartComposer.changedInstance(goRate) ? 4 : 2) | changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changedInstance(goFeedback) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= restartComposer.changedInstance(goContact) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.changedInstance(goPolicy) ? 2048 : 1024;
      }
      if ((changed & 0xe000) == 0) {
         dirty |= restartComposer.changedInstance(goContract) ? 16384 : 8192;
      }
      if ((0x70000 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onBack) ? 131072 : 65536;
      }
      // This skips only when bit 0 is clear, every slot holds its low marker and none holds its
      // high one, and restartComposer.getSkipping() is true. The target is 2+16+128+1024+8192+65536 = 74898.
      if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
         // skipToGroupEnd keeps the children emitted last time as they are. A call from
         // BodyRestart never gets here, because changed | 1 sets bit 0, which is inside the mask
         // but not in the target.
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-154148330, dirty, -1, "com.example.prompter.wout.page.SettingBody (SettingActivity.kt:89)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // rootModifier fills the available size and adds a background taken from
         // MaterialTheme.getColorScheme through the two SheetJavaBridge.background calls.
         Modifier rootModifier = SheetJavaBridge.background(SizeKt.fillMaxSize(modifierCompanion, 1.0f), SheetJavaBridge.background(MaterialTheme.INSTANCE.getColorScheme(restartComposer, 8)));
         // Outer column: the -483455358 group wraps the column and -1323940314 wraps its layout
         // node. Both close only after the inner scroll column, so the spacer, the nav row and the
         // scroll area all become children of this one node.
         restartComposer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         // Density, layout direction and view configuration are read from composition locals and
         // written onto the node by the set calls below. When one of them changes, the next
         // recomposition carries it to the node.
         Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 nodeFactory = uiNode.getConstructor();
         Function3 nodeContent = LayoutKt.materializerOf(rootModifier);
         // The applier check runs before startNode. A new node is built from nodeFactory only
         // while the composer is inserting at this position. Otherwise useNode reuses the existing
         // node, and the four SheetJavaBridge.set calls apply the policy and locals to it either
         // way, with reusing disabled only while they run.
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         restartComposer.startNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }
         restartComposer.disableReusing();
         Composer nodeUpdater = restartComposer;
         SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
         SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
         SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
         SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
         restartComposer.enableReusing();
         // nodeContent applies rootModifier to the node. It has to run after the node exists and
         // before the 2058660585 group that holds the children.
         nodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // This spacer gets its size from the inset padding in SettingStatusBarsPadding, ahead of
         // the nav row.
         SpacerKt.Spacer(ComposedModifierKt.composed(modifierCompanion, InspectableValueKt.getNoInspectorInfo(), SettingStatusBarsPadding.INSTANCE), restartComposer, 0);
         // dirty >> 15 & 0xe moves the onBack slot into SettingNav's only slot. An unchanged
         // onBack marked 65536 becomes 65536 >> 15 = 2, the low marker that SettingNav's skip test
         // expects.
         SettingNav(onBack, restartComposer, dirty >> 15 & 0xe);
         // Weight 1 with fill true gives the scroll column all the height left after the spacer
         // and nav row, and its content scrolls inside that. rememberScrollState(0, ...) starts at
         // position 0 and keeps the position across recompositions.
         Modifier scrollModifier = ScrollKt.verticalScroll(columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 1.0f, true), ScrollKt.rememberScrollState(0, restartComposer, 0, 1),
               true, null, false);
         // The inner column repeats the group, locals and node steps of the outer one, with
         // scrollModifier as its modifier.
         restartComposer.startReplaceableGroup(-483455358);
         MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         Density innerDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection innerLayoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration innerViewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0 innerNodeFactory = uiNode.getConstructor();
         Function3 innerNodeContent = LayoutKt.materializerOf(scrollModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         restartComposer.startNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(innerNodeFactory);
         } else {
            restartComposer.useNode();
         }
         restartComposer.disableReusing();
         Composer innerNodeUpdater = restartComposer;
         SheetJavaBridge.set(innerNodeUpdater, innerMeasurePolicy, uiNode.getSetMeasurePolicy());
         SheetJavaBridge.set(innerNodeUpdater, innerDensity, uiNode.getSetDensity());
         SheetJavaBridge.set(innerNodeUpdater, innerLayoutDirection, uiNode.getSetLayoutDirection());
         SheetJavaBridge.set(innerNodeUpdater, innerViewConfiguration, uiNode.getSetViewConfiguration());
         restartComposer.enableReusing();
         innerNodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         // SettingLogo has no parameters and gets changed 0, so it can be skipped whenever the
         // composer is skipping.
         SettingLogo(restartComposer, 0);
         // The OR of the five masks passes the first five slots of dirty unchanged and drops bit 0
         // and the onBack slot. This works only because SettingItemList takes the five actions in
         // the same order. With six unchanged actions, dirty is 74898 and SettingItemList receives
         // 74898 - 65536 = 9362, which is its own skip target.
         SettingItemList(goRate, goFeedback, goContact, goPolicy, goContract, restartComposer, dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
         // The ends mirror the starts: the inner 2058660585 group, the inner node, the inner
         // -1323940314 and -483455358, then the outer 2058660585, the outer node and its two
         // groups. Dropping or reordering one leaves the composer's group stack unbalanced.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // A scope is stored only when endRestartGroup returns one. BodyRestart captures the six
      // actions and the original changed value, and ignores its force argument.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Runs this composable again when its scope is invalidated.
         final class BodyRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
               SettingPage.SettingBody(goRate, goFeedback, goContact, goPolicy, goContract, onBack, nextComposer, changed | 1);
            }

            public BodyRestart() {
               super(2);
            }
         }
         scope.updateScope(new BodyRestart());
      }
   }

   /**
    * Lays out the five action rows in a full-width column, with a Dimens.itemGap() spacer between
    * rows and none after the last. The slot checks match SettingBody's, except that dirtyAll folds
    * the fifth one into a single expression. dirty is copied from changed for the same capture
    * reason as in SettingBody.
    */
   public static final void SettingItemList(Function0 goRate, Function0 goFeedback, Function0 goContact, Function0 goPolicy, Function0 goContract, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(goRate, "goRate");
      Intrinsics.checkNotNullParameter(goFeedback, "goFeedback");
      Intrinsics.checkNotNullParameter(goContact, "goContact");
      Intrinsics.checkNotNullParameter(goPolicy, "goPolicy");
      Intrinsics.checkNotNullParameter(goContract, "goContract");
      Composer restartComposer = composer.startRestartGroup(-1747329837);
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changedInstance(goRate) ? 4 : 2) | changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changedInstance(goFeedback) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= restartComposer.changedInstance(goContact) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.changedInstance(goPolicy) ? 2048 : 1024;
      }
      int dirtyAll = (0xe000 & changed) == 0 ? dirty | (restartComposer.changedInstance(goContract) ? 16384 : 8192) : dirty;
      // Mask 0xb6db covers bit 0 and the low and high bits of five slots. The target 9362 =
      // 2+16+128+1024+8192 means every action carries only its low marker, and a restart from
      // ItemListRestart, with bit 0 set, always runs the body.
      if ((0xb6db & dirtyAll) == 9362 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1747329837, dirtyAll, -1, "com.example.prompter.wout.page.SettingItemList (SettingActivity.kt:153)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The item column spans the full width of the scroll column and stacks its children from
         // the top, aligned to the start.
         Modifier listModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
         restartComposer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 nodeFactory = uiNode.getConstructor();
         Function3 nodeContent = LayoutKt.materializerOf(listModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         restartComposer.startNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }
         restartComposer.disableReusing();
         Composer nodeUpdater = restartComposer;
         SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
         SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
         SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
         SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
         restartComposer.enableReusing();
         nodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Each call moves its action's slot into the row's onClick slot 0x380: goRate 0xe << 6,
         // goFeedback 0x70 << 3, goContact unshifted, goPolicy 0x1c00 >> 3, goContract 0xe000 >>
         // 6. The constant 0x30 fills the title slot, so the row never recomputes it. The icon
         // slot is left empty and is filled inside the row.
         SettingItemRow(R.drawable.ic_star, "\u7ed9\u6211\u4eec\u8bc4\u5206", goRate, restartComposer, dirtyAll << 6 & 0x380 | 0x30, 0);
         // There are four spacers between the five rows, each as tall as Dimens.itemGap(). The
         // last row at the bottom has no spacer after it.
         SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Dimens.itemGap()), restartComposer, 0);
         SettingItemRow(R.drawable.ic_smile_plus, "\u610f\u89c1\u53cd\u9988", goFeedback, restartComposer, dirtyAll << 3 & 0x380 | 0x30, 0);
         SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Dimens.itemGap()), restartComposer, 0);
         SettingItemRow(R.drawable.ic_about, "\u8054\u7cfb\u65b9\u5f0f", goContact, restartComposer, dirtyAll & 0x380 | 0x30, 0);
         SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Dimens.itemGap()), restartComposer, 0);
         SettingItemRow(R.drawable.ic_cards, "\u9690\u79c1\u653f\u7b56", goPolicy, restartComposer, dirtyAll >> 3 & 0x380 | 0x30, 0);
         SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Dimens.itemGap()), restartComposer, 0);
         SettingItemRow(R.drawable.ic_document_text, "\u7528\u6237\u534f\u8bae", goContract, restartComposer, dirtyAll >> 6 & 0x380 | 0x30, 0);
         // These close the 2058660585 group, the node, then -1323940314 and -483455358, the
         // reverse of their starts.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class ItemListRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
               // Replays all five actions with the caller's changed plus bit 0, so the replayed
               // list always recomposes.
               SettingPage.SettingItemList(goRate, goFeedback, goContact, goPolicy, goContract, nextComposer, changed | 1);
            }

            public ItemListRestart() {
               super(2);
            }
         }
         scope.updateScope(new ItemListRestart());
      }
   }

   /**
    * Draws one clickable full-width row: a 24 icon from iconRes, the title in medium weight, a
    * weighted spacer and a 16 arrow icon. defaults marks the parameters a caller left out: value 1
    * for iconRes, 2 for title and 4 for onClick. A marked slot gets a fixed value instead of
    * asking the composer. Every call in SettingItemList passes 0, so there all slots come from
    * changed or the composer.
    */
   public static final void SettingItemRow(int iconRes, String title, Function0 onClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Composer restartComposer = composer.startRestartGroup(-1240975127);
      // A defaulted iconRes gets 6, a defaulted title 0x30 and a defaulted onClick 0x180. Each of
      // these sets its slot's low marker (2, 16, 128) and not its high bit, so a defaulted
      // parameter never blocks the skip.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
      }
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(title) ? 32 : 16;
      }
      int onClickDefault = defaults & 4;
      Function0 clickAction;
      // All three branches set clickAction to onClick. Only the body, and only with defaults bit
      // 4, swaps it for EmptyAction.INSTANCE, so a skipped call never swaps it.
      if (onClickDefault != 0) {
         dirty |= 0x180;
         clickAction = onClick;
      } else if ((changed & 0x380) == 0) {
         clickAction = onClick;
         dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
      } else {
         clickAction = onClick;
      }
      // Mask 0x2db covers bit 0 and the low and high bits of the three slots. The target 146 =
      // 2+16+128 means all three carry only their low marker.
      if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (onClickDefault != 0) {
            clickAction = EmptyAction.INSTANCE;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1240975127, dirty, -1, "com.example.prompter.wout.page.SettingItemRow (SettingActivity.kt:194)");
         }
         Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
         // Remembers the click handler until the action changes.
         restartComposer.startReplaceableGroup(1157296644);
         // The changed call and rememberedValue read consecutive slots of the 1157296644 group, so
         // they must keep this order between compositions.
         boolean actionChanged = restartComposer.changed(clickAction);
         Object clickHandler = restartComposer.rememberedValue();
         // A new ItemRowClick is built when restartComposer.changed reports a changed clickAction or the stored
         // value is Composer.Companion.getEmpty(). Otherwise the stored one is reused.
         if (actionChanged || clickHandler == Composer.Companion.getEmpty()) {
            // action copies clickAction because a local class can capture only effectively final
            // locals, and clickAction is assigned more than once.
            Function0 action = clickAction;
            final class ItemRowClick extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  invokeVoid();
                  return Unit.INSTANCE;
               }

               public final void invokeVoid() {
                  action.invoke();
               }

               public ItemRowClick() {
                  super(0);
               }
            }
            // Storing the handler with updateRememberedValue lets the next composition find it.
            // The clickable modifier therefore keeps the same Function0 instance for as long as
            // clickAction is unchanged.
            clickHandler = new ItemRowClick();
            restartComposer.updateRememberedValue(clickHandler);
         }
         restartComposer.endReplaceableGroup();
         // rowDirty is a final copy of dirty, needed because dirty is reassigned and
         // ItemRowContent shifts its iconRes and title slots into the icon and text calls.
         int rowDirty = dirty;
         final class ItemRowContent extends Lambda implements Function3 {
            /**
             * Runs as the BoxWithConstraints content, which supplies constraintsScope. The row
             * width is chosen from those constraints each time this runs.
             */
            public final void content(BoxWithConstraintsScope constraintsScope, Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
               // An empty scope slot is filled from changed(constraintsScope). Mask 0x5b against
               // 18 requires bit 0 clear and only low markers in the first two slots.
               // traceEventStart below still receives the raw contentChanged.
               if ((((contentChanged & 0xe) == 0 ? (contentComposer.changed(constraintsScope) ? 4 : 2) | contentChanged : contentChanged) & 0x5b) == 18 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1974976595, contentChanged, -1,
                           "com.example.prompter.wout.page.SettingItemRow.<anonymous> (SettingActivity.kt:206)");
                  }
                  // Example: on a wide screen the row spans 0.72 of the box width.
                  // BoxWithConstraints centers its content, so 0.14 of the width stays free on
                  // each side. Otherwise the row spans the full width.
                  float widthFraction = Dimens.isWideScreen(constraintsScope) ? 0.72F : 1.0F;
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // The width fraction is applied first, then SheetJavaBridge.padding adds 30.0f
                  // and Dimens.defaultPadding() around the row.
                  Modifier contentModifier = SheetJavaBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, widthFraction), 30.0f, Dimens.defaultPadding());
                  Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                  contentComposer.startReplaceableGroup(693286680);
                  // Children are placed from the start and centered vertically, so icon, title and
                  // arrow share one center line.
                  MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, contentComposer, 48);
                  contentComposer.startReplaceableGroup(-1323940314);
                  Density density = (Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                  LayoutDirection layoutDirection = (LayoutDirection) contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                  ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                  ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                  Function0 nodeFactory = uiNode.getConstructor();
                  Function3 nodeContent = LayoutKt.materializerOf(contentModifier);
                  if (!(contentComposer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }
                  contentComposer.startNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(nodeFactory);
                  } else {
                     contentComposer.useNode();
                  }
                  contentComposer.disableReusing();
                  Composer nodeUpdater = contentComposer;
                  SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
                  SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
                  SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
                  SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
                  contentComposer.enableReusing();
                  nodeContent.invoke(SheetJavaBridge.skippableUpdater(contentComposer), contentComposer, 0);
                  contentComposer.startReplaceableGroup(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // The leading icon is a 24 square tinted with the scheme color from
                  // SheetJavaBridge.onBackground.
                  Modifier iconModifier = SheetJavaBridge.size(modifierCompanion, 24.0f);
                  ImageVector.Companion imageVector = ImageVector.Companion;
                  // rowDirty << 3 & 0x70 moves the iconRes slot (0xe) into the second slot of
                  // this call, where iconRes is passed.
                  SheetJavaBridge.Material3Icon(VectorResources_androidKt.vectorResource(imageVector, iconRes, contentComposer, rowDirty << 3 & 0x70 | 8), null, iconModifier, SheetJavaBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(contentComposer, 8)), contentComposer, 432, 0);
                  SpacerKt.Spacer(SheetJavaBridge.width(modifierCompanion, Dimens.defaultPadding()), contentComposer, 0);
                  // rowDirty >> 3 & 0xe moves the title slot (0x70) into the first slot, matching
                  // title as the first argument.
                  SheetJavaBridge.Material3Text(title, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, null,
                        null, contentComposer, rowDirty >> 3 & 0xe | 0x30000, 0, 65502);
                  // The weighted spacer takes the width left after the icon, gap and title, which
                  // pushes the arrow icon to the end of the row.
                  SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), contentComposer, 0);
                  Modifier arrowModifier = SheetJavaBridge.size(modifierCompanion, 16.0f);
                  // The 16 arrow takes its color from the current LocalTextStyle color at 0.8
                  // alpha, not from the color scheme.
                  SheetJavaBridge.Material3Icon(VectorResources_androidKt.vectorResource(imageVector, R.drawable.ic_arrow_right, contentComposer, 8), null, arrowModifier,
                        SheetJavaBridge.copyAlpha(SheetJavaBridge.color((TextStyle) contentComposer.consume(TextKt.getLocalTextStyle())), 0.8F), contentComposer, 432, 0);
                  contentComposer.endReplaceableGroup();
                  contentComposer.endNode();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public ItemRowContent() {
               super(3);
            }

            @Override
            public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
               content((BoxWithConstraintsScope) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
               return Unit.INSTANCE;
            }
         }
         // clickHandler comes from the remembered slot and goes on the full-width box. A tap
         // anywhere in it, including the free side space on wide screens, therefore runs
         // clickAction. The content is keyed 1974976595, the same key its trace uses.
         BoxWithConstraintsKt.BoxWithConstraints(SheetJavaBridge.clickable(rowModifier, (Function0) clickHandler), Alignment.Companion.getCenter(), false,
               (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1974976595, true, new ItemRowContent()), restartComposer, 3120, 4);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // restartAction is a final copy for capture. If the body swapped in EmptyAction.INSTANCE,
         // the restart passes it along with the unchanged defaults, so it is swapped again.
         Function0 restartAction = clickAction;
         final class ItemRowRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
               SettingPage.SettingItemRow(iconRes, title, restartAction, nextComposer, changed | 1, defaults);
            }

            public ItemRowRestart() {
               super(2);
            }
         }
         scope.updateScope(new ItemRowRestart());
      }
   }

   /**
    * Shows a column centered horizontally: a 40 spacer, an 88 box clipped to Dimens.logoShape()
    * holding the logo image at full size, a Dimens.defaultPadding() spacer, the app name, and a 60
    * spacer. It takes no parameters, so only changed decides the skip. The 0 from SettingBody
    * allows it, and a restart's changed | 1 = 1 always rebuilds.
    */
   public static final void SettingLogo(Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(1778384011);
      if (changed == 0 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1778384011, changed, -1, "com.example.prompter.wout.page.SettingLogo (SettingActivity.kt:123)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier logoColumnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
         restartComposer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
         restartComposer.startReplaceableGroup(-1323940314);
         Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 nodeFactory = uiNode.getConstructor();
         Function3 nodeContent = LayoutKt.materializerOf(logoColumnModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         restartComposer.startNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }
         restartComposer.disableReusing();
         Composer nodeUpdater = restartComposer;
         SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
         SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
         SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
         SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
         restartComposer.enableReusing();
         nodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, 40.0f), restartComposer, 6);
         // The clip belongs to the box modifier, so the image that fills the box is cut to
         // Dimens.logoShape().
         Modifier logoBoxModifier = ClipKt.clip(SheetJavaBridge.size(modifierCompanion, 88.0f), Dimens.logoShape());
         restartComposer.startReplaceableGroup(733328855);
         // The box uses a remembered measure policy aligned top-start. The single image fills it,
         // so the alignment does not move it.
         MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         Density boxDensity = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection boxLayoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration boxViewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0 boxNodeFactory = uiNode.getConstructor();
         Function3 boxNodeContent = LayoutKt.materializerOf(logoBoxModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         restartComposer.startNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(boxNodeFactory);
         } else {
            restartComposer.useNode();
         }
         restartComposer.disableReusing();
         Composer boxNodeUpdater = restartComposer;
         SheetJavaBridge.set(boxNodeUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
         SheetJavaBridge.set(boxNodeUpdater, boxDensity, uiNode.getSetDensity());
         SheetJavaBridge.set(boxNodeUpdater, boxLayoutDirection, uiNode.getSetLayoutDirection());
         SheetJavaBridge.set(boxNodeUpdater, boxViewConfiguration, uiNode.getSetViewConfiguration());
         restartComposer.enableReusing();
         boxNodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier imageModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
         ImageKt.Image(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_logo, restartComposer, 8), null, imageModifier, null, null, 0.0F, null, restartComposer, 432, 120);
         // Closes the box's 2058660585 group, its node and its two groups before the column
         // continues with the name.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, Dimens.defaultPadding()), restartComposer, 0);
         // The name is read from the string resource on each run of the body, so it follows the
         // current resources.
         String appName = StringResources_androidKt.stringResource(R.string.app_name, restartComposer, 0);
         long fontSize = TextUnitKt.getSp(22);
         FontWeight fontWeight = FontWeight.Companion.getBold();
         // The name color is the MaterialTheme theme color with the 0.8F factor applied. The size is 22, and
         // the weight comes from FontWeight.Companion.getBold().
         long textColor = SheetJavaBridge.copyAlpha(SheetJavaBridge.onBackground(MaterialTheme.INSTANCE.getColorScheme(restartComposer, 8)), 0.8F);
         SheetJavaBridge.Material3Text(appName, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer, 199680, 0,
               65490);
         // The 60 spacer after the name ends the logo column, before SettingItemList starts in the
         // scroll column.
         SpacerKt.Spacer(SheetJavaBridge.height(modifierCompanion, 60.0f), restartComposer, 6);
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class LogoRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
               SettingPage.SettingLogo(nextComposer, changed | 1);
            }

            public LogoRestart() {
               super(2);
            }
         }
         scope.updateScope(new LogoRestart());
      }
   }

   /**
    * Top bar: BackButton bound to onBack, then a weighted spacer that fills the rest of the row.
    * The single-slot test (dirty & 0xb) == 2 allows a skip only when bit 0 is clear, onBack has
    * the low marker 2 but not the high bit 8, and the composer is skipping.
    */
   public static final void SettingNav(Function0 onBack, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      Composer restartComposer = composer.startRestartGroup(-890774219);
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changedInstance(onBack) ? 4 : 2) | changed;
      }
      if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-890774219, dirty, -1, "com.example.prompter.wout.page.SettingNav (SettingActivity.kt:234)");
         }
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Two SheetJavaBridge.padding calls stack on the full-width modifier: one with
         // Dimens.topPadding() as its second value, then one with Dimens.defaultPadding() and 0.
         Modifier navModifier = SheetJavaBridge.padding(SheetJavaBridge.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0F, Dimens.topPadding(), 0.0F, 0.0F), Dimens.defaultPadding(),
               0.0F);
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         restartComposer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
         restartComposer.startReplaceableGroup(-1323940314);
         Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 nodeFactory = uiNode.getConstructor();
         Function3 nodeContent = LayoutKt.materializerOf(navModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         restartComposer.startNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
         } else {
            restartComposer.useNode();
         }
         restartComposer.disableReusing();
         Composer nodeUpdater = restartComposer;
         SheetJavaBridge.set(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
         SheetJavaBridge.set(nodeUpdater, density, uiNode.getSetDensity());
         SheetJavaBridge.set(nodeUpdater, layoutDirection, uiNode.getSetLayoutDirection());
         SheetJavaBridge.set(nodeUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
         restartComposer.enableReusing();
         nodeContent.invoke(SheetJavaBridge.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // onBack is BackButton's first argument, so dirty & 0xe passes its slot through without
         // shifting.
         BaseComponentKt.BackButton(onBack, restartComposer, dirty & 0xe);
         SpacerKt.Spacer(rowScope.weight(modifierCompanion, 1.0f, true), restartComposer, 0);
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class NavRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
               // Replays onBack with changed | 1, which fails the skip test, so a restarted nav
               // row always rebuilds.
               SettingPage.SettingNav(onBack, nextComposer, changed | 1);
            }

            public NavRestart() {
               super(2);
            }
         }
         scope.updateScope(new NavRestart());
      }
   }
}
