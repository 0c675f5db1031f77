/*
 * Shows the stored calculation of one saved student result as HTML in a WebView. The name and id
 * arrive as string extras "edname" and "id", set by the history list from a tapped row; getSubject
 * looks the record up by both, and the returned markup is rendered as is.
 */
package com.allarix.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.StudentDatabase;
import com.allarix.R;

public class Design_HowtoCalculateStudentActivity extends AppCompatActivity {

    StudentDatabase historyStore;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtocalculatestudent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.how_wv_calculationstudent);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        historyStore = new StudentDatabase(this);
        String name = getIntent().getStringExtra("edname").toString();
        // The id is carried as text, so it is parsed back to an int; a non-numeric value throws
        // NumberFormatException.
        int id = Integer.parseInt(getIntent().getStringExtra("id").toString());
        setTitle(name);
        String data = historyStore.getSubject(name, id);
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The action-bar up arrow behaves like the back button.
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
