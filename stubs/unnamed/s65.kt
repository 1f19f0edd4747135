// Stand-in for kotlinx.coroutines' systemProp (obfuscated s65, internal in the served library): an int
// system property within bounds, or the default when unset.
package unnamed

object s65 {
    @JvmStatic
    fun b(name: String, defaultValue: Int, minValue: Int, maxValue: Int): Int {
        val text = System.getProperty(name) ?: return defaultValue
        val value = text.toIntOrNull() ?: error("System property '$name' has unrecognized value '$text'")
        require(value in minValue..maxValue) {
            "System property '$name' should be in range $minValue..$maxValue, but is '$value'"
        }
        return value
    }
}
