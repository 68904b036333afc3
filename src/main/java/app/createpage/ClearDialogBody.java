package app.createpage;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.prileza.prompter.wout.base.BasePopupPageKt;

import h2.g_2;

import h8.t_2;

import i1.a0_2;
import i1.j_2;
import i1.l0_2;
import i1.l_2;
import i1.m0_2;
import i1.p0_2;

import m2.d2_2;

import s3.i_2;

import t8.p_2;

import theme.DimensKt;

import u1.j0_2;
import u1.r_2;

import u8.o;

import w1.e_2;
import w1.h_2;
import w1.k_2;
import w1.m2_2;
import w1.m_2;
import w1.r1_2;

import z2.d0_2;
import z2.v_2;

/**
 * Column body of the clear prompt: a title, a message, then a row with the don't-save and save
 * buttons side by side.
 */
public final class ClearDialogBody extends o implements p_2 {
    public final t8.a_2 $onDontSave;

    public final int $dirty;

    public final t8.a_2 $onSave;

    public ClearDialogBody(t8.a_2 odont, int dirty, t8.a_2 osave) {
        super(2);
        this.$onDontSave = odont;
        this.$dirty = dirty;
        this.$onSave = osave;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        invoke((k_2) object, ((Number) object2).intValue());
        return t_2.a;
    }

    public final void invoke(k_2 $composer, int $changed) {
        if ((($changed & 11) ^ 2) == 0 &&
                $composer.c()) {
            $composer.i();
            return;
        }
        if (m_2.O()) {
            m_2.Z(238522559, $changed, -1,
                "com.prileza.prompter.wout.page.create.CreateClearCurrentDialog.<anonymous>.<anonymous> (CreateDialogUI.kt:44)");
        }
        g_2 dialogBodyModifier = a0_2.i(m0_2.n(g_2.g0, 0f, 1,
                null), DimensKt.getDialogPadding());
        h2.b_2.b_3 horizontalAlignment = h2.b_2.a.f();
        t8.a_2 onDontSave = this.$onDontSave;
        t8.a_2 onSave = this.$onSave;
        // Eight F calls are opened here and below, and each is closed by one Q. The two g calls
        // are each closed by one f. The tail after the last button depends on these counts and
        // their reverse order.
        $composer.F(-483455358);
        i1.b_2 arrangement = i1.b_2.a;
        d0_2 columnMeasureBlocks = j_2.a(arrangement.f(), horizontalAlignment,
                $composer, 48);
        $composer.F(-1323940314);
        t3.d_2 localDensity = (t3.d_2)
                $composer.k(CompositionLocalsKt.d());
        t3.q_2 localLayoutDirection = (t3.q_2)
                $composer.k(CompositionLocalsKt.i());
        ViewConfiguration localViewConfiguration = (ViewConfiguration)
                $composer.k(CompositionLocalsKt.m());
        b3.g_2.a_2 factory = b3.g_2.c0;
        t8.a_2 constructor = factory.a();
        t8.q_2 materialize = v_2.a(dialogBodyModifier);
        if (!($composer.v() instanceof e_2)) {
            h_2.c();
        }
        $composer.g();
        if ($composer.t()) {
            $composer.B(constructor);
        } else {
            $composer.e();
        }
        $composer.L();
        k_2 composer = m2_2.a($composer);
        // The measure blocks and the three values read just above are written in this fixed order.
        // The row block below repeats the same sequence with its own reads.
        m2_2.b(composer, columnMeasureBlocks, factory.d());
        m2_2.b(composer, localDensity, factory.b());
        m2_2.b(composer, localLayoutDirection, factory.c());
        m2_2.b(composer, localViewConfiguration, factory.f());
        $composer.q();
        materialize.T(r1_2.a(r1_2.b($composer)), $composer, 0);
        $composer.F(2058660585);
        l_2 columnScopeInstance = l_2.a;
        // 65526 clears only bits 0 and 3. The text and font size are therefore supplied, and the
        // other fourteen arguments take their defaults.
        j0_2.c("提示", null, 0L, DimensKt.getTitleFontSize(),
            null, null, null, 0L, null, null, 0L,
            0, false, 0, null, null, $composer, 6, 0, 65526);
        p0_2.a(m0_2.o(g_2.g0, DimensKt.getDialogPadding()),
            $composer, 0);
        int textAlign = i_2.b.a();
        r_2 materialTheme = r_2.a;
        // 65018 clears bits 0, 2 and 9, so the text, color and alignment are supplied. In the
        // color call, 14 marks the last three arguments as defaulted, leaving only 0.6f passed.
        j0_2.c("\uD83D\uDCC4 正在导入文档，请问是否保存当前内容？", null,
            d2_2.n(materialTheme.a($composer, 8).i(),
                0.6f, 0f, 0f, 0f, 14, null), 0L, null,
            null, null, 0L, null, i_2.g(textAlign),
            0L, 0, false, 0, null, null,
            $composer, 6, 0, 65018);
        p0_2.a(m0_2.o(g_2.g0, DimensKt.getButtonRowSpacing()),
            $composer, 0);
        g_2 rowModifier = m0_2.n(g_2.g0, 0f, 1, null);
        i1.b_2.e_2 horizontalArrangement = arrangement.d();
        $composer.F(693286680);
        d0_2 rowMeasureBlocks = i1.j0_2.a(horizontalArrangement,
                h2.b_2.a.k(), $composer, 6);
        $composer.F(-1323940314);
        t3.d_2 localDensity2 = (t3.d_2)
                $composer.k(CompositionLocalsKt.d());
        t3.q_2 localLayoutDirection2 = (t3.q_2)
                $composer.k(CompositionLocalsKt.i());
        ViewConfiguration localViewConfiguration2 = (ViewConfiguration)
                $composer.k(CompositionLocalsKt.m());
        t8.a_2 constructor2 = factory.a();
        t8.q_2 materialize2 = v_2.a(rowModifier);
        if (!($composer.v() instanceof e_2)) {
            h_2.c();
        }
        $composer.g();
        if ($composer.t()) {
            $composer.B(constructor2);
        } else {
            $composer.e();
        }
        $composer.L();
        k_2 composer2 = m2_2.a($composer);
        m2_2.b(composer2, rowMeasureBlocks, factory.d());
        m2_2.b(composer2, localDensity2, factory.b());
        m2_2.b(composer2, localLayoutDirection2, factory.c());
        m2_2.b(composer2, localViewConfiguration2, factory.f());
        $composer.q();
        materialize2.T(r1_2.a(r1_2.b($composer)), $composer, 0);
        $composer.F(2058660585);
        l0_2 rowScopeInstance = l0_2.a;
        long dontSaveTextColor = materialTheme.a($composer, 8).l();
        long dontSaveButtonColor = d2_2.n(materialTheme.a($composer, 8).d(), 0.8f, 0f, 0f, 0f, 14, null);
        // Remember the click handler until the callback changes
        $composer.F(1157296644);
        boolean dontSaveChanged = $composer.n(onDontSave);
        Object dontSave = $composer.G();
        // A new action is built only when n(onDontSave) reports a change or the stored value
        // equals k_2.a.a(). Otherwise the stored instance is passed again.
        if (dontSaveChanged || dontSave == k_2.a.a()) {
            dontSave = new DontSaveAction(onDontSave);
            $composer.z(dontSave);
        }
        $composer.Q();
        // 54 sets bits 1-2 and 4-5, which is 6 in the slots of the row scope and the literal
        // label. The 0 means no arguments are defaulted.
        BasePopupPageKt.DialogButton(rowScopeInstance, "不保存", dontSaveTextColor, dontSaveButtonColor, (t8.a_2) dontSave, $composer, 54, 0);
        p0_2.a(m0_2.y(g_2.g0, DimensKt.getButtonSpacing()), $composer, 0);
        long saveTextColor = materialTheme.a($composer, 8).l();
        long saveButtonColor = d2_2.n(materialTheme.a($composer, 8).v(), 0.8f, 0f, 0f, 0f, 14, null);
        $composer.F(1157296644);
        boolean saveChanged = $composer.n(onSave);
        Object save = $composer.G();
        if (saveChanged || save == k_2.a.a()) {
            save = new SaveAction(onSave);
            $composer.z(save);
        }
        $composer.Q();
        BasePopupPageKt.DialogButton(rowScopeInstance, "保存", saveTextColor, saveButtonColor, (t8.a_2) save, $composer, 54, 0);
        // Closes the row's groups first, then the column's. The two f calls end the nodes started
        // by the two g calls.
        $composer.Q();
        $composer.f();
        $composer.Q();
        $composer.Q();
        $composer.Q();
        $composer.f();
        $composer.Q();
        $composer.Q();
        if (m_2.O()) {
            m_2.Y();
        }
    }
}
