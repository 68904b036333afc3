/*
 * Lays out the overlay menu as a padded, clipped surface column with a tab row above a pager,
 * separated by spacers. Both read and write one remembered mode state that starts at
 * MenuMode.Text. Picking a tab changes the pager's page, and a page change reported by the pager
 * updates the selected tab.
 */
package app.overlay.body

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.MenuPadding
import theme.MenuShape

@Composable
fun MenuContentLayout(
    onClose: () -> Unit,
) {
    // Padding comes before clip and background, so the menu shape and surface color sit inside the
    // outer margin.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MenuPadding)
            .clip(MenuShape)
            .background(MaterialTheme.colors.surface),
    ) {
        // remember keeps the mode across recompositions but resets it when this composable leaves
        // the composition.
        val mode = remember { mutableStateOf(MenuMode.Text) }
        Spacer(modifier = Modifier.height(MenuPadding))
        overlayMenuTab(
            menuType = mode.value,
            onMenuTypeChanged = { mode.value = it },
            onClose = onClose,
        )
        Spacer(modifier = Modifier.height(MenuPadding))
        // weight(1f) gives the pager box all height left after the tab row and spacers.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = MenuPadding),
            contentAlignment = Alignment.Center,
        ) {
            overlayMenuPager(
                currentPageType = mode.value,
                onPageTypeChanged = { mode.value = it },
            )
        }
        Spacer(modifier = Modifier.height(MenuPadding))
    }
}
