/*
 * Runs a price calculator screen with three linked number fields for price, rupees paid and
 * weight, plus banner and interstitial ads and a way to save the current figures. Three text
 * watchers recompute one field from the other two: in per-1 kg mode with the switch off, price and
 * rupees give grams and price and grams give rupees, and with the switch on, rupees and grams give
 * the price. In per-5 kg mode the switch is hidden and off, and the weight field holds kilograms.
 * Before writing into the other fields, each watcher detaches their watchers and then reattaches
 * them, so one edit cannot set off a chain of recalculations. The two spinners share one listener,
 * which keeps their selections equal and resets the fields whenever the pricing unit changes.
 */
package com.tellatia.digitalscale;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    /**
     * When checked, the price field is disabled and the price is worked out from rupees and grams;
     * when unchecked, the user types the price.
     */
    public Switch modeSwitch;
    public EditText priceField;
    public EditText rsField;
    public EditText gramsField;
    /**
     * Watchers are kept in fields so that the listeners below can remove them and add them again
     * around programmatic text changes.
     */
    public TextWatcher priceWatcher;
    public TextWatcher rsWatcher;
    public TextWatcher gramsWatcher;
    public Spinner priceSpinner;
    public Spinner gramsSpinner;
    public FrameLayout priceSpinnerFrame;
    public FrameLayout gramsSpinnerFrame;
    /**
     * Receives one formatted text record each time proceed saves the current figures.
     */
    public MyDatabaseHelper recordStore;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;

    //variables to hold price rs and grams
    public double priceAmount;
    public double rsAmount;
    public double gramsAmount;
    //values for 5 kg
    public double priceFiveKg;
    /**
     * In per-5 kg mode the grams field holds kilograms, so the grams watcher parses it into this
     * field and priceFiveKg.
     */
    public double kilogramsAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recordStore = new MyDatabaseHelper(this);

        //Ads Initialization
        String appID = getString(R.string.App_ID);
        MobileAds.initialize(this, appID);

        //FindViewById
        gramsSpinnerFrame = findViewById(R.id.frame_spin_grams);
        priceSpinnerFrame = findViewById(R.id.frame_spin_price);
        priceField = findViewById(R.id.priceEdit);
        rsField = findViewById(R.id.rsEdit);
        gramsField = findViewById(R.id.gramsEdit);
        modeSwitch = findViewById(R.id.switch1);
        gramsSpinner = findViewById(R.id.spin_grams);
        priceSpinner = findViewById(R.id.spin_price);
        Spinner rsSpinner = findViewById(R.id.spin_rs);

        //OnCheckListner1
        modeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both switch branches clear all three fields, so results computed in one mode
                    // never stay on screen in the other. Only whether price is editable differs.
                    priceField.getText().clear();
                    priceField.setEnabled(false);
                    rsField.getText().clear();
                    gramsField.getText().clear();
                } else {
                    priceField.getText().clear();
                    priceField.setEnabled(true);
                    rsField.getText().clear();
                    gramsField.getText().clear();
                }
            }
        });

        //Adding Watchers
        setupPriceWatcher();
        setupRsWatcher();
        setupGramsWatcher();

        //setup spinnerListeners
        AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // All three watchers are removed while the fields are cleared, so the clears do
                // not set off each other's clearing or recalculation logic. They are added back at
                // the end of this method.
                priceField.removeTextChangedListener(priceWatcher);
                rsField.removeTextChangedListener(rsWatcher);
                gramsField.removeTextChangedListener(gramsWatcher);

                // Both spinners share this listener, and each branch copies the chosen position to
                // both, keeping the price and weight units in step.
                if (position == 0) {
                    //set selection
                    gramsSpinner.setSelection(0);
                    priceSpinner.setSelection(0);
                    //clear fields
                    priceField.getText().clear();
                    rsField.getText().clear();
                    gramsField.getText().clear();
                    //show switch
                    modeSwitch.setVisibility(View.VISIBLE);
                    //set background
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        priceSpinnerFrame.setBackgroundColor(Color.TRANSPARENT);
                        gramsSpinnerFrame.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else if (position == 1) {
                    //set selection
                    gramsSpinner.setSelection(1);
                    priceSpinner.setSelection(1);
                    //reset switch
                    modeSwitch.setChecked(false);
                    //hide visibility
                    modeSwitch.setVisibility(View.INVISIBLE);
                    //set background
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        priceSpinnerFrame.setBackground(getDrawable(R.drawable.background_xml));
                        gramsSpinnerFrame.setBackground(getDrawable(R.drawable.background_xml));
                    }
                    //clear fields
                    priceField.getText().clear();
                    rsField.getText().clear();
                    gramsField.getText().clear();
                }

                priceField.addTextChangedListener(priceWatcher);
                rsField.addTextChangedListener(rsWatcher);
                gramsField.addTextChangedListener(gramsWatcher);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        priceSpinner.setOnItemSelectedListener(spinnerListener);
        gramsSpinner.setOnItemSelectedListener(spinnerListener);

        //Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_main));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        //Banner Ad
        adContainer = findViewById(R.id.ad_container_layout);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_main));
        adContainer.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units for the adaptive
        // banner. For example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);

    }

    //onClickListenerMethods
    public void onDetails(View view) {
        // When the interstitial has loaded it is shown instead, and this method does not start
        // AboutActivity in that case.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }
    }

    public void onHistory(View view) {
        Intent intent = new Intent(this, ScaleHistoryActivity.class);
        startActivity(intent);
    }

    public void proceed(View view) {
        boolean isPriceEmpty = priceField.getText().toString().isEmpty();
        boolean isRsEmpty = rsField.getText().toString().isEmpty();
        boolean isGramsEmpty = gramsField.getText().toString().isEmpty();

        // Nothing is saved unless all three fields hold text. The text is stored as typed or
        // computed and is not parsed here.
        if (isPriceEmpty || isRsEmpty || isGramsEmpty) {
            Toast.makeText(this, "Record cannot be copied because one or more fields are empty", Toast.LENGTH_SHORT).show();
        } else {
            // The toast appears before the record is added. A spinner position other than 0 or 1
            // would show it without saving anything.
            Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show();

            if (priceSpinner.getSelectedItemPosition() == 0) {
                // The labels follow the spinner mode, so a per-5 kg record names the weight field
                // Kilograms.
                String s = "Price/1KG: " + priceField.getText() + "\nRupees: " + rsField.getText() + "\nGrams: " + gramsField.getText();
                recordStore.addRecord(s);
            }

            if (priceSpinner.getSelectedItemPosition() == 1) {
                String s = "Price/5KG: " + priceField.getText() + "\nRupees: " + rsField.getText() + "\nKilograms: " + gramsField.getText();
                recordStore.addRecord(s);
            }
        }
    }

    //Text Watchers
    public void setupPriceWatcher() {
        priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the other two watchers are detached here. They are reattached in
                // afterTextChanged, which runs after this method has finished writing to their
                // fields.
                rsField.removeTextChangedListener(rsWatcher);
                gramsField.removeTextChangedListener(gramsWatcher);

                // In per-5 kg mode any price edit clears rupees and weight if either holds text or
                // the price becomes empty, so a new price always starts the calculation again.
                if (priceSpinner.getSelectedItemPosition() == 1 && (priceField.getText().toString().isEmpty() || !rsField.getText().toString().isEmpty() || !gramsField.getText().toString().isEmpty())) {
                    rsField.getText().clear();
                    gramsField.getText().clear();
                }

                // In per-1 kg mode with the switch off, emptying the price clears the figures that
                // were derived from it.
                if (!modeSwitch.isChecked() && priceField.getText().toString().isEmpty()) {
                    if (priceSpinner.getSelectedItemPosition() == 0) {
                        rsField.getText().clear();
                        gramsField.getText().clear();
                    }
                }

                if (!rsField.getText().toString().isEmpty() && !priceField.getText().toString().isEmpty()) {
                    if (priceSpinner.getSelectedItemPosition() == 0) {
                        rsAmount = valueOf(rsField.getText().toString());
                        priceAmount = valueOf(priceField.getText().toString());
                        // Grams = 1000 / price per kg × rupees, rounded half up by adding 0.5
                        // before the int cast. Price 200 and rupees 50 give 250.5, shown as 250. A
                        // price of 0 gives Infinity, which the cast turns into Integer.MAX_VALUE.
                        double gramsValue = 1000 / priceAmount * rsAmount + 0.5; //here 1000 grams is constant
                        gramsField.setText(String.valueOf((int) gramsValue));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                gramsField.addTextChangedListener(gramsWatcher);
                rsField.addTextChangedListener(rsWatcher);
            }
        };
        priceField.addTextChangedListener(priceWatcher);
    }

    public void setupRsWatcher() {
        rsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Unlike the other two watchers, this one reattaches the watchers at the end of
                // onTextChanged, not in afterTextChanged.
                gramsField.removeTextChangedListener(gramsWatcher);
                priceField.removeTextChangedListener(priceWatcher);

                // Emptying rupees clears whichever field was derived from it: grams when the
                // switch is off, price when it is on.
                if (!modeSwitch.isChecked() && rsField.getText().toString().isEmpty()) {
                    gramsField.getText().clear();
                }

                if (modeSwitch.isChecked() && rsField.getText().toString().isEmpty()) {
                    priceField.getText().clear();
                }

                //1KG Price
                if (modeSwitch.isChecked() && !rsField.getText().toString().isEmpty() && !gramsField.getText().toString().isEmpty() && priceSpinner.getSelectedItemPosition() == 0) {
                    rsAmount = valueOf(rsField.getText().toString());
                    gramsAmount = valueOf(gramsField.getText().toString());
                    // Price per kg = 1000 / grams × rupees, kept as a double. Rupees 50 and grams
                    // 250 give 200.0. Grams of 0 give Infinity.
                    double priceValue = 1000 / gramsAmount * rsAmount; // here '1000' is constant
                    priceField.setText(String.valueOf(priceValue));
                } else if (!modeSwitch.isChecked() && !rsField.getText().toString().isEmpty() && !priceField.getText().toString().isEmpty() && priceSpinner.getSelectedItemPosition() == 0) {
                    rsAmount = valueOf(rsField.getText().toString());
                    priceAmount = valueOf(priceField.getText().toString());
                    // Price 200 and rupees 30 give 150 + 0.5 = 150.5, shown as 150 grams.
                    double gramsValue = 1000 / priceAmount * rsAmount + 0.5; //here '1000' is constant, adding 0.5 rounds the result
                    gramsField.setText(String.valueOf((int) gramsValue));
                }

                //5KG Price
                if (!modeSwitch.isChecked() && !rsField.getText().toString().isEmpty() && !priceField.getText().toString().isEmpty() && priceSpinner.getSelectedItemPosition() == 1) {
                    rsAmount = valueOf(rsField.getText().toString());
                    priceAmount = valueOf(priceField.getText().toString());
                    // Grams = 5000 / price per 5 kg × rupees, and the result is divided by 1000 to
                    // show kilograms. A price of 1000 and rupees 100 give 500 grams, shown as 0.5.
                    double gramsValue = 5000 / priceAmount * rsAmount; //here '5000' is constant
                    gramsField.setText(String.valueOf(gramsValue / 1000));
                }

                gramsField.addTextChangedListener(gramsWatcher);
                priceField.addTextChangedListener(priceWatcher);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        rsField.addTextChangedListener(rsWatcher);
    }

    public void setupGramsWatcher() {
        gramsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                priceField.removeTextChangedListener(priceWatcher);
                rsField.removeTextChangedListener(rsWatcher);

                //When switch on
                if (modeSwitch.isChecked() && gramsField.getText().toString().isEmpty()) {
                    priceField.getText().clear();
                }

                //When switch off
                if (!modeSwitch.isChecked() && gramsField.getText().toString().isEmpty()) {
                    rsField.getText().clear();
                }

                if (priceSpinner.getSelectedItemPosition() == 0 && !modeSwitch.isChecked() && !priceField.getText().toString().isEmpty() && !gramsField.getText().toString().isEmpty()) {
                    priceAmount = valueOf(priceField.getText().toString());
                    gramsAmount = valueOf(gramsField.getText().toString());
                    // Rupees = grams / 1000 × price per kg. Grams 250 and price 200 give 50.0.
                    // Here the price is the input and is not recomputed.
                    double rsValue = gramsAmount / 1000 * priceAmount; // here '1000' is constant
                    rsField.setText(String.valueOf(rsValue));
                } else if (modeSwitch.isChecked() && !rsField.getText().toString().isEmpty() && !gramsField.getText().toString().isEmpty() && priceSpinner.getSelectedItemPosition() == 0) {
                    rsAmount = valueOf(rsField.getText().toString());
                    gramsAmount = valueOf(gramsField.getText().toString());
                    // Same price formula as the rupee watcher, keeping its decimals too.
                    double priceValue = 1000 / gramsAmount * rsAmount; // here '1000' is constant
                    priceField.setText(String.valueOf(priceValue));
                }

                // This check is separate from the per-1 kg branches above. Because the switch is
                // always off in per-5 kg mode, it only runs from the weight field.
                if (priceSpinner.getSelectedItemPosition() == 1 && !priceField.getText().toString().isEmpty() && !(gramsField.getText().toString().isEmpty())) {
                    priceFiveKg = valueOf(priceField.getText().toString());
                    kilogramsAmount = valueOf(gramsField.getText().toString());
                    // Price per gram comes from the 5 kg price, and the field value is converted
                    // from kilograms to grams. A price of 1000 and 2 kilograms give 0.2 × 2000 =
                    // 400.0 rupees.
                    double perGramPrice = priceFiveKg / 5000; //for 1 gram
                    double rsValue = kilogramsAmount * 1000 * perGramPrice;
                    rsField.setText(String.valueOf(rsValue));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reattaching here, once the grams text has settled, keeps the rupees update above
                // from running the rupee watcher.
                priceField.addTextChangedListener(priceWatcher);
                rsField.addTextChangedListener(rsWatcher);
            }
        };
        gramsField.addTextChangedListener(gramsWatcher);
    }

    // A number field that holds only "." (or "-") is read as 0, like an empty one.
    private static double valueOf(String text) {
        try {
            // The watchers only call this when the field is not empty, and unparseable text falls
            // back to 0 instead of throwing out of a text callback.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
