package app.prompter.sheet

class CreateTextTypeSheetWrapper(
    val onTypeClick: (TextType) -> Unit,
    val outerChanged: Int
) : kotlin.jvm.internal.Lambda<Unit>(2),
    (w1.k_2, Int) -> Unit {

    override fun invoke(
        composer: w1.k_2,
        p1: Int
    ) {
        if (((p1 and 0b1011) != 0b0010) || !composer.c()) {
            if (w1.m_2.O()) w1.m_2.Z(1464115104, p1, -1, "com.exampledev.prompter.wout.page.main.body.MainCreateTextTypeActionSheet.<anonymous>.<anonymous> (MainOverSheetUI.kt:445)")
            // Key -564535697 matches the one CreateTextTypeSheetBody passes to Z().
            ProvideNormalTextContent(d2.c_2.b(composer, -564535697, true, CreateTextTypeSheetBody(onTypeClick, outerChanged)), composer, 6)
            if (w1.m_2.O()) w1.m_2.Y()
        } else composer.i()
    }
}
