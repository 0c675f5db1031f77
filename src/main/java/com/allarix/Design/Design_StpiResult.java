package com.allarix.Design;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.allarix.R;

import java.io.File;
import java.io.FileOutputStream;

public class Design_StpiResult extends AppCompatActivity {

    //This Activity For Show Student Details & All Step Of STPI Calculate
    //From Bundle Data In End Result Of STPI
    Button shareButton;
    Button okButton;
    Button detailsButton;
    Activity activity;

    //Reference File Name
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        activity = this;
        setContentView( R.layout.activity_resultstpi );

        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );

        //Assigning Buttons As Referance In XML
        shareButton = findViewById( R.id.resutlt_btn_share );
        okButton = findViewById( R.id.resutlt_btn_ok );
        detailsButton = findViewById( R.id.resutlt_btn_details );

        //Getting Student Information & Sem-Wise Total Result Details From Bundle
        ((TextView) findViewById( R.id.result_tv_name )).setText( "" + getIntent().getStringExtra("edname") );
        ((TextView) findViewById( R.id.result_tv_branch )).setText( "" + getIntent().getStringExtra( "strBranch" ) );
        ((TextView) findViewById( R.id.stpicalculated_tv_totalstpi )).setText( "" + getIntent().getStringExtra( "TotalStpi" ) );
        ((TextView) findViewById( R.id.stpicalculated_tv_stpi5 )).setText( "" + getIntent().getStringExtra( "Stpi5" ) );
        ((TextView) findViewById( R.id.stpicalculated_tv_stpi6 )).setText( "" + getIntent().getStringExtra( "Stpi6" ) );


        //Click Event Of Share Button For Create As Image File And Share That
        shareButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                // When permission is missing, only the request is made with code 123. The
                // screenshot is taken on a later tap once the permission has been granted.
                if ( ContextCompat.checkSelfPermission( activity, Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED ) {
                    ActivityCompat.requestPermissions( activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123 );
                } else {
                    shareScreenshot();
                }
            }
        } );

        //Click Event Of OK Button For Finish Activity
        okButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        } );

        //Click Event Of Details Button For Open HowtocalculateStudent Activity
        detailsButton.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent( Design_StpiResult.this, Design_HowtoCalculateStudentActivity.class );
                intent.putExtra( "edname", ((TextView) findViewById( R.id.result_tv_name )).getText().toString() );
                // The id is sent as the text "0" along with the displayed name.
                intent.putExtra("id", "0");
                // This screen is finished before the details screen starts, so pressing back from
                // there skips the result screen.
                finish();
                startActivity( intent );
            }
        } );

    }


    //Function code For Create Image & Share Image
    public void shareScreenshot() {
        //Create Reference File From Root Directory & Folder Name
        View view = findViewById( R.id.result_ll_share );
        // The image file is written only when external storage is mounted.
        if ( Environment.MEDIA_MOUNTED.equals( Environment.getExternalStorageState() ) ) {
            File myDir = new File( Environment.getExternalStorageDirectory() + "/myStpi" );
            if ( !myDir.exists() ) {
                myDir.mkdir();
            }

            view.setDrawingCacheEnabled( true );
            view.setDrawingCacheQuality( View.DRAWING_CACHE_QUALITY_HIGH );
            view.buildDrawingCache( true );
            Bitmap bitmap = view.getDrawingCache();
            // The same file name is used every time, so each share overwrites the previous image.
            imageFile = new File( myDir + "/mystpi" + ".jpg" );
            try {
                //Create Format Of Image & Write In File & Close
                imageFile.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream( imageFile );
                try {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Keeps the top part of the captured view, height divided by 1.2 (about 83%). For
                    // example, 1200 px becomes 1000 px.
                    Bitmap Imagebitmap = Bitmap.createBitmap( bitmap, 0, 0, width, (int) (height/1.2) );
                    // Quality 100 is the highest JPEG setting, which gives the largest file.
                    Imagebitmap.compress( Bitmap.CompressFormat.JPEG, 100, fileOutputStream );
                } finally {
                    fileOutputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An image that could not be written is not shared.
                imageFile = null;
            }
            // Releases the cached bitmap once the file has been written.
            view.destroyDrawingCache();
        }
        // Without mounted storage or a written image there is nothing to share.
        if ( imageFile == null ) {
            return;
        }
        Intent share = new Intent( Intent.ACTION_SEND );
        share.setType( "image/jpeg" );
        share.putExtra( Intent.EXTRA_STREAM, FileProvider.getUriForFile( activity, getPackageName() + ".fileprovider", imageFile ) );
        share.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
        share.putExtra( Intent.EXTRA_TEXT, "Download D2D STPI calculator app for calculating STPI for D2D admission based on sem - 5 & 6 results from Play Store: http://share.example/app" ); //Share Title Show Normal Picture & Image With Text & Link
        startActivity( Intent.createChooser( share, "Share via" ) );
    }
}
