/*
 * Turns a whole-number percentage into a fraction; for example, 40 yields 0.4.
 */
package app.pad.body

class PercentFloatSupplier(
    private val percent: Float
) : () -> Float {
    override fun invoke(): Float = percent / 100
}
