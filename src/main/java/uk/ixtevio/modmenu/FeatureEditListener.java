package uk.ixtevio.modmenu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

/**
 * A value entry of the menu: asks for a number in a dialog over the overlay and saves it.
 */
class FeatureEditListener implements View.OnClickListener {
    final FloatingModMenuService service;
    final int featureNum;
    final String featureName;

    FeatureEditListener(final FloatingModMenuService service, final int featureNum, final String featureName) {
        this.service = service;
        this.featureNum = featureNum;
        this.featureName = featureName;
    }

    @Override
    public void onClick(View v) {
        final EditText input = new EditText(service);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog dialog = new AlertDialog.Builder(service)
                .setTitle(featureName)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            ModMenuUtils.putIntPreference(featureName, featureNum, Integer.parseInt(input.getText().toString()));
                        } catch (NumberFormatException e) {
                            Log.w("FeatureEditListener", "Not a number: " + input.getText());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create();
        dialog.setOnCancelListener(new CancelKeyboardListener(this));
        dialog.getWindow().setType(FloatingModMenuService.overlayType());
        dialog.show();
    }
}
