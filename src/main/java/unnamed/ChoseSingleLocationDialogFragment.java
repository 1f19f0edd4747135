/*
 * Builds a single-choice AlertDialog from the locations and preselected position that newInstance
 * stores in the arguments. Tapping a row posts that row's index as a fragment result under
 * REQUEST_KEY and closes the dialog at once; cancel posts nothing. Because the data lives in the
 * arguments, the list and selection are rebuilt from them when the dialog is recreated.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Picks one location from a list. The chosen position goes back as a fragment result (key
 * REQUEST_KEY, value under ARG_SELECTED_POSITION) to the fragment manager that showed it.
 */
public class ChoseSingleLocationDialogFragment extends DialogFragment {
    public static final String REQUEST_KEY = "ChoseSingleLocationDialogFragment_request_key_selected_position";
    /**
     * Serves as the argument key for the preselected row and as the result key for the chosen row.
     */
    public static final String ARG_SELECTED_POSITION = "arg_selected_position";
    private static final String ARG_LOCATIONS = "arg_locations";

    public static ChoseSingleLocationDialogFragment newInstance(String[] locations, int selectedPosition) {
        Bundle args = new Bundle();
        args.putStringArray(ARG_LOCATIONS, locations);
        args.putInt(ARG_SELECTED_POSITION, selectedPosition);
        ChoseSingleLocationDialogFragment fragment = new ChoseSingleLocationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String[] locations = args.getStringArray(ARG_LOCATIONS);
        // -1 when absent, which the single-choice list shows as no row checked.
        int selected = args.getInt(ARG_SELECTED_POSITION, -1);
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(locations == null ? new String[0] : locations, selected, (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putInt(ARG_SELECTED_POSITION, which);
                    getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
                    dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
