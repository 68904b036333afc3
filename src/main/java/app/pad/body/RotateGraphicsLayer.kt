/*
 * When rotated is true, sets the layer's X and Y rotations to 180; otherwise it leaves the layer
 * untouched.
 */
package app.pad.body

import androidx.compose.ui.graphics.GraphicsLayerScope

class RotateGraphicsLayer(
    private val rotated: Boolean
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        if (rotated) {
            graphicsLayer.rotationX = 180.0f
            graphicsLayer.rotationY = 180.0f
        }
    }
}
