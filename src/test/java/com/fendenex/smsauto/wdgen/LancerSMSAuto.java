package com.fendenex.smsauto.wdgen;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts SMSAuto in Robolectric, its host, from the manifest's launcher with the storage card
 * mounted as on a device, and prints what the first screen shows (README: start the app).
 */
@RunWith(RobolectricTestRunner.class)
public class LancerSMSAuto
{
   @Test
   public void lancer()
   {
      Activity activite = GWDPSMSAutoTest.demarrer(Environment.MEDIA_MOUNTED) ;
      afficher(activite.findViewById(android.R.id.content), "") ;
      String dialogue = GWDPSMSAutoTest.dialogue() ;
      if (dialogue != null)
      {
         System.out.println("Dialogue : " + dialogue) ;
      }
   }

   static void afficher(View vue, String marge)
   {
      System.out.println(marge + vue.getClass().getSimpleName() + (vue instanceof TextView ? " \"" + ((TextView) vue).getText() + "\"" : "")) ;
      for (int i = 0 ; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount() ; i++)
      {
         afficher(((ViewGroup) vue).getChildAt(i), marge + "   ") ;
      }
   }
}
