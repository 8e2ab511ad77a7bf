/*
 * Driver and car details are set as text, and images arrive by URL or as a Bitmap. The right and
 * middle actions switch between fixed labels and a price string, and the waiting-time area has
 * several states, including exceeded, fallback and pending.
 */
package fr.melvania.presentation.home.ride.view;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.Calendar;

/**
 * What RidePresenter drives on the ride panel.
 */
public interface RideView {

    void loadCampaignImage(String url);

    void openFaq();

    void openReferral();

    void hideWaitingInformation();

    void showWaitingDelay(int delay);

    void showWaitingTime(int timeRemaining);

    void showArrivalTime(Calendar arrivalTime);

    void showRightActionDefault();

    void showRightActionPrice(String cost);

    void showFreeRideInfo();

    void showMiddleActionPrice(String cost);

    void setMarketingBanner(Bitmap banner);

    void hideMarketingBanner();

    void showMiddleActionStart();

    void showMiddleActionContinue();

    void setExtraInfo(String text);

    void setDriverName(String name);

    void loadDriverPicture(String url);

    void resetDriverPicture();

    void setCarPlate(String plate);

    void setCarBrand(String brand);

    void showConfirmation(String phoneNumber);

    void setCancelInProgress(boolean inProgress);

    void showMessage(String number);

    void openWebView(String url, String title);

    void showWaitingExceeded();

    void showWaitingFallback();

    void showWaitingPending();

    /**
     * license may be null by its annotation; no other parameter here carries a nullability mark.
     */
    void setDriverLicense(@Nullable String license);
}
