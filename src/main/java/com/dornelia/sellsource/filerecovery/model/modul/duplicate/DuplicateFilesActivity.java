/*
 * Shows five checkboxes for picking a duplicate-scan category and returns the pick to the calling
 * screen as a "type" string extra with RESULT_OK. The checkbox listeners keep at most one box
 * checked by clearing the other four whenever one is checked. The scan button tests the boxes in a
 * fixed order and finishes with the first checked one. If none is checked it shows a toast and the
 * screen stays open. initView must run before any listener is attached, because every view field
 * stays null until it runs.
 */
package com.dornelia.sellsource.filerecovery.model.modul.duplicate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dornelia.sellsource.filerecovery.R;

public class DuplicateFilesActivity extends AppCompatActivity {
    /**
     * Bound by initView from the layout set in onCreate; null before then.
     */
    CheckBox cbAudio,cbVideo,cbPicture,cbDocument,cbFullDuplicate;
    LinearLayout btn_Scan;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duplicate_files);
        // Runs after setContentView because findViewById searches the inflated layout, and before
        // the listeners below, which dereference the fields it sets.
        initView();
        btn_Scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The order audio, video, picture, document, full only decides the outcome if
                // several boxes were checked; the listeners below normally leave one or none
                // checked, so at most one branch matches.
                if (cbAudio.isChecked()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "audio");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (cbVideo.isChecked()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "video");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (cbPicture.isChecked()) {
                    Intent intent = new Intent();
                    // The picture box reports "photo", not "picture"; the caller reads these exact
                    // strings, so changing one here breaks the match there.
                    intent.putExtra("type", "photo");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (cbDocument.isChecked()) {
                    Intent intent = new Intent();
                    intent.putExtra("type", "document");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                else if (cbFullDuplicate.isChecked()) {
                    Intent intent = new Intent();
                    // The full-duplicate box reports "fullscan".
                    intent.putExtra("type", "fullscan");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                else {
                    // No result is set and finish is not called, so the user stays here to choose.
                    Toast.makeText(DuplicateFilesActivity.this, "Please Select one option",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each listener acts only when its box becomes checked. Unchecking leaves the others
        // alone, so zero checked boxes is a reachable state. The setChecked(false) calls fire the
        // other listeners with b false, and those do nothing, so the clearing never cascades.
        cbAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbPicture.setChecked(false);
                    cbVideo.setChecked(false);
                    cbDocument.setChecked(false);
                    cbFullDuplicate.setChecked(false);
                }
            }
        });
        cbPicture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbAudio.setChecked(false);
                    cbVideo.setChecked(false);
                    cbFullDuplicate.setChecked(false);
                    cbDocument.setChecked(false);
                }
            }
        });
        cbVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbAudio.setChecked(false);
                    cbPicture.setChecked(false);
                    cbFullDuplicate.setChecked(false);
                    cbDocument.setChecked(false);
                }
            }
        });
        cbDocument.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbAudio.setChecked(false);
                    cbPicture.setChecked(false);
                    cbVideo.setChecked(false);
                    cbFullDuplicate.setChecked(false);
                }
            }
        });
        cbFullDuplicate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbAudio.setChecked(false);
                    cbPicture.setChecked(false);
                    cbVideo.setChecked(false);
                    cbDocument.setChecked(false);
                }
            }
        });
    }
    /**
     * setSupportActionBar must come before getSupportActionBar, which returns the action bar
     * installed from this toolbar.
     */
    public void initView(){
        toolbar=findViewById(R.id.toolbarDuplicate);
        toolbar.setTitle("Duplicate Files");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back_white);
        cbAudio=findViewById(R.id.cbAudio);
        cbVideo=findViewById(R.id.cbVideo);
        btn_Scan=findViewById(R.id.btn_Scan);
        cbPicture=findViewById(R.id.cbPicture);
        cbDocument=findViewById(R.id.cbDocumentDuplicate);
        cbFullDuplicate=findViewById(R.id.cbFullDuplicate);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home arrow finishes without setResult, so the caller gets the platform default
        // result, RESULT_CANCELED, rather than a "type" extra.
        if (item.getItemId() == android.R.id.home) {

           finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
