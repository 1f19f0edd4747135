/*
 * Each saved option becomes a check box in the dialog's option group. Reset only unticks the boxes
 * and saves nothing; confirm also sets each option's isSelected from its box and saves the options
 * before dismissing. Any type other than "location" gets the category title.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.CheckBox
import com.valdavel.supertaste.R as AppR

/**
 * The coupon tab's filter ("location" or "category"): the options saved from the filter answer,
 * ticked as in the saved filter map. Confirm saves the ticked keys under the type and calls back.
 */
class FilterDialog(
    context: Context,
    private val type: String,
    private val onConfirm: () -> Unit,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects a window feature requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = DialogDiscountSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val store = AppState.remoteConfig
        binding.titleText.setText(if (type == "location") AppR.string.filter_title_location else AppR.string.filter_title_category)
        @Suppress("UNCHECKED_CAST")
        val options = (store.getDiscountOptions(type) as List<DiscountItem>?).orEmpty()
        // Saved values are compared by their toString text. A missing map, a missing type or an
        // entry that is not a list leaves every box unticked.
        val chosen = (store.filterMap?.get(type) as? List<*>).orEmpty().map { it.toString() }.toSet()
        val boxes = options.map { item ->
            CheckBox(context).apply {
                text = item.name
                tag = item.key
                isChecked = item.key in chosen
            }
        }
        boxes.forEach { binding.optionGroup.addView(it) }

        binding.resetButton.setOnClickListener { boxes.forEach { it.isChecked = false } }
        binding.confirmButton.setOnClickListener {
            val selected = boxes.filter { it.isChecked }.map { it.tag as String }
            // Copying the whole map keeps the other type's entry. For example, {location=[a],
            // category=[b]} confirmed for category with only c ticked becomes {location=[a],
            // category=[c]}.
            val map = HashMap<Any?, Any?>(store.filterMap ?: emptyMap<Any?, Any?>())
            map[type] = selected
            store.setFilterMap(map)
            options.forEach { it.isSelected = it.key in selected }
            store.setDiscountOptions(type, options)
            dismiss()
            onConfirm()
        }
    }
}
