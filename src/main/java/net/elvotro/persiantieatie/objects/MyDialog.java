package net.elvotro.persiantieatie.objects;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.elvotro.persiantieatie.R;

/**
 * Share dialog: one choice shares the download link, the other sends the app's own file. Each
 * choice calls the hosting activity, which must implement ActionListener, and closes the dialog.
 */
public class MyDialog extends DialogFragment {

    public interface ActionListener {
        void openLink();

        void openFile();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        final ActionListener listener = (ActionListener) getActivity();
        view.findViewById(R.id.share_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openLink();
                dismiss();
            }
        });
        view.findViewById(R.id.share_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openFile();
                dismiss();
            }
        });
        return view;
    }
}
