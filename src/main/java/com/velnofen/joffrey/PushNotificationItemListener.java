/*
 * Turns a button press on a notification dialog into navigation. The pushType stored on the
 * PushNotification it was built with picks one target screen. The matching Intent is then started
 * through that same object, and it often carries one integer extra that selects a list, program,
 * gallery, event, performance or academy performance. The dialog and the pressed button are
 * ignored, so every button wired to this listener leads to the same screen, and the listener holds
 * no state besides the notification reference.
 */
package com.velnofen.joffrey;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PushNotificationItemListener implements DialogInterface.OnClickListener {
    /**
     * Supplies both the push type and the Context used to build and start each Intent; pushType is
     * read on every click rather than copied here, so its value at click time decides the target.
     */
    final PushNotification notification;

    PushNotificationItemListener(PushNotification notification){
        this.notification = notification;
    }

    /**
     * Switching on a null pushType throws NullPointerException. There is no default branch, and
     * each of the 27 PushType constants has its own case, so a constant without a case would open
     * nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (notification.pushType) {
            case SN:
                // Explicit Intents are built from the application context, not the dialog, and
                // name the target Activity class directly.
                Intent intentSN = new Intent(notification.getApplicationContext(), UpNext.class);
                intentSN.putExtra("whichlist", 1);
                notification.startActivity(intentSN);
                break;
            case MAIN:
                notification.startActivity(new Intent(notification.getApplicationContext(), MainActivity.class));
                break;
            case AUSI:
                notification.startActivity(new Intent(notification.getApplicationContext(), AcademyProgramsSI.class));
                break;
            case AUPP:
                // AUPP and ASC share AcademyProgramsDetail and differ only in the program extra, 8
                // here and 4 for ASC below.
                Intent intentAUPP = new Intent(notification.getApplicationContext(), AcademyProgramsDetail.class);
                intentAUPP.putExtra("program", 8);
                notification.startActivity(intentAUPP);
                break;
            case A:
                notification.startActivity(new Intent(notification.getApplicationContext(), Academy.class));
                break;
            case AT:
                notification.startActivity(new Intent(notification.getApplicationContext(), AcademyProgramsTrainees.class));
                break;
            case ASC:
                Intent intentASC = new Intent(notification.getApplicationContext(), AcademyProgramsDetail.class);
                intentASC.putExtra("program", 4);
                notification.startActivity(intentASC);
                break;
            case AA:
                notification.startActivity(new Intent(notification.getApplicationContext(), AcademyProgramsAdult.class));
                break;
            case AMC:
                notification.startActivity(new Intent(notification.getApplicationContext(), AcademyProgramsMasterClass.class));
                break;
            case IGC:
                // Gallery indexes do not follow the order of these cases: IGC sends 0, IGE 1, IGA
                // 2 and IGCM 3, so reordering the cases must not renumber the extras.
                Intent intentIGC = new Intent(notification.getApplicationContext(), ImageGallery.class);
                intentIGC.putExtra("imageGallery", 0);
                notification.startActivity(intentIGC);
                break;
            case IGA:
                Intent intentIGA = new Intent(notification.getApplicationContext(), ImageGallery.class);
                intentIGA.putExtra("imageGallery", 2);
                notification.startActivity(intentIGA);
                break;
            case IGE:
                Intent intentIGE = new Intent(notification.getApplicationContext(), ImageGallery.class);
                intentIGE.putExtra("imageGallery", 1);
                notification.startActivity(intentIGE);
                break;
            case IGCM:
                Intent intentIGCM = new Intent(notification.getApplicationContext(), ImageGallery.class);
                intentIGCM.putExtra("imageGallery", 3);
                notification.startActivity(intentIGCM);
                break;
            case VIDEO:
                // This is the only implicit Intent here: ACTION_VIEW with a web URI, so the system
                // picks whichever installed app handles that address instead of a screen of this
                // app.
                Intent intentVideo = new Intent(Intent.ACTION_VIEW);
                intentVideo.setData(Uri.parse("http://www.youtube.com/user/TheJoffreyBallet"));
                notification.startActivity(intentVideo);
                break;
            case E1:
                // Event extras are one-based, with E1 through E4 sending 1 to 4, unlike the
                // performance indexes below.
                Intent intentE1 = new Intent(notification.getApplicationContext(), EventsDetail.class);
                intentE1.putExtra("event", 1);
                notification.startActivity(intentE1);
                break;
            case E2:
                Intent intentE2 = new Intent(notification.getApplicationContext(), EventsDetail.class);
                intentE2.putExtra("event", 2);
                notification.startActivity(intentE2);
                break;
            case E3:
                Intent intentE3 = new Intent(notification.getApplicationContext(), EventsDetail.class);
                intentE3.putExtra("event", 3);
                notification.startActivity(intentE3);
                break;
            case E4:
                Intent intentE4 = new Intent(notification.getApplicationContext(), EventsDetail.class);
                intentE4.putExtra("event", 4);
                notification.startActivity(intentE4);
                break;
            case SHOW1:
                // Performance extras are zero-based, with SHOW1 sending 0 and SHOW5 sending 4, the
                // same range as the five page positions SeasonPagerAdapter hands out.
                Intent intentShow1 = new Intent(notification.getApplicationContext(), SeasonDetail.class);
                intentShow1.putExtra("performance", 0);
                notification.startActivity(intentShow1);
                break;
            case SHOW2:
                Intent intentShow2 = new Intent(notification.getApplicationContext(), SeasonDetail.class);
                intentShow2.putExtra("performance", 1);
                notification.startActivity(intentShow2);
                break;
            case SHOW3:
                Intent intentShow3 = new Intent(notification.getApplicationContext(), SeasonDetail.class);
                intentShow3.putExtra("performance", 2);
                notification.startActivity(intentShow3);
                break;
            case SHOW4:
                Intent intentShow4 = new Intent(notification.getApplicationContext(), SeasonDetail.class);
                intentShow4.putExtra("performance", 3);
                notification.startActivity(intentShow4);
                break;
            case SHOW5:
                Intent intentShow5 = new Intent(notification.getApplicationContext(), SeasonDetail.class);
                intentShow5.putExtra("performance", 4);
                notification.startActivity(intentShow5);
                break;
            case AP1:
                // Academy performance extras are zero-based too, with AP1 through AP3 sending 0 to
                // 2 under the AcademyPerformance key.
                Intent intentAP1 = new Intent(notification.getApplicationContext(), AcademyPerformancesDetail.class);
                intentAP1.putExtra("AcademyPerformance", 0);
                notification.startActivity(intentAP1);
                break;
            case AP2:
                Intent intentAP2 = new Intent(notification.getApplicationContext(), AcademyPerformancesDetail.class);
                intentAP2.putExtra("AcademyPerformance", 1);
                notification.startActivity(intentAP2);
                break;
            case AP3:
                Intent intentAP3 = new Intent(notification.getApplicationContext(), AcademyPerformancesDetail.class);
                intentAP3.putExtra("AcademyPerformance", 2);
                notification.startActivity(intentAP3);
                break;
            case NEWS:
                notification.startActivity(new Intent(notification.getApplicationContext(), News.class));
                break;
        }
    }
}
