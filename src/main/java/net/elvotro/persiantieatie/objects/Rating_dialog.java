/*
 * Inflates the rating layout and connects its three buttons to the hosting activity's callbacks.
 * The fragment keeps no state of its own and, unlike the share dialog, never closes itself, so
 * each callback decides what happens to the dialog.
 */
package net.elvotro.persiantieatie.objects;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.elvotro.persiantieatie.R;

/**
 * Rating prompt with three buttons. Each calls the hosting activity, which must implement
 * RatingListener and dismisses the dialog itself.
 */
public class Rating_dialog extends DialogFragment {

    public interface RatingListener {
        void rateAwesome();

        void rateBad();

        void rateLater();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        // The cast throws ClassCastException when the hosting activity does not implement
        // RatingListener, so this dialog can only be shown from such an activity.
        final RatingListener listener = (RatingListener) getActivity();
        // The three handlers differ only in which callback they forward the click to.
        view.findViewById(R.id.rate_awesome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rateAwesome();
            }
        });
        view.findViewById(R.id.rate_bad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rateBad();
            }
        });
        view.findViewById(R.id.rate_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.rateLater();
            }
        });
        return view;
    }
}
