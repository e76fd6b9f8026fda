/*
 * Starts the app the way Android would, through the manifest's launcher activity under
 * Robolectric. It then checks the first window and its title bar, the settings read from
 * SMSAuto.ini or their defaults, how a present or missing storage card is handled, that an
 * unopened window is refused, and that every R id names its resource. The helpers demarrer and
 * dialogue are shared with the other test classes.
 */
package com.fendenex.smsauto.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendenex.smsauto.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GWDPSMSAutoTest
{
   /** Starts the app from the manifest's launcher with the storage card in the given state. */
   static Activity demarrer(String etatCarte)
   {
      // The card state must be set before the activity is built, because the start reads it during
      // onCreate.
      ShadowEnvironment.setExternalStorageState(etatCarte) ;
      // setup runs the activity through create, start and resume, so the project is launched and
      // its first window is open on return.
      return Robolectric.buildActivity(GWDPSMSAuto.WDLanceur.class).setup().get() ;
   }

   /** The message of the last dialog shown, or null when none shows. */
   static String dialogue()
   {
      // The latest dialog of the whole test, so a test that expects none must call this before
      // anything else shows one.
      AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog() ;
      return dialogue == null ? null : shadowOf(dialogue).getMessage().toString() ;
   }

   @Test
   public void startOpensTheFirstWindowUnderItsTitleBar()
   {
      Activity activite = demarrer(Environment.MEDIA_MOUNTED) ;
      assertNotNull(GWDPSMSAuto.ms_Project.getSMSAuto()) ;
      // The content's first child is the window's vertical layout, and that layout's first child
      // is the title bar.
      ViewGroup ecran = (ViewGroup) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0) ;
      assertEquals("SMSAuto", ((TextView) ecran.getChildAt(0)).getText().toString()) ;
   }

   @Test
   public void settingsComeFromSMSAutoIniOrTheDefaults() throws Exception
   {
      demarrer(Environment.MEDIA_MOUNTED) ;
      // No SMSAuto.ini exists yet, so every setting keeps its default.
      assertFalse(GWDPSMSAuto.vWD_VG_TraiementAutomatique.getBoolean()) ;
      assertEquals("smb://SERVEUR/Partage", GWDPSMSAuto.vWD_VG_CheminSend.getString()) ;
      assertEquals("", GWDPSMSAuto.vWD_VG_UserReseau.getString()) ;
      assertEquals("", GWDPSMSAuto.vWD_VG_MotDePasseReseau.getString()) ;

      File ini = new File(RuntimeEnvironment.getApplication().getFilesDir(), "SMSAuto.ini") ;
      Files.writeString(ini.toPath(), "[ModeEnvoi]\r\nAutomatique=1\r\n[ACCES_RESEAU]\r\nREPERTOIRE=//host/share\r\nLOGIN=jean\r\nPASS=secret\r\n") ;
      // A second start is needed because the globals are read only when the app starts.
      demarrer(Environment.MEDIA_MOUNTED) ;
      assertTrue(GWDPSMSAuto.vWD_VG_TraiementAutomatique.getBoolean()) ;
      assertEquals("smb://host/share", GWDPSMSAuto.vWD_VG_CheminSend.getString()) ;
      assertEquals("jean", GWDPSMSAuto.vWD_VG_UserReseau.getString()) ;
      assertEquals("secret", GWDPSMSAuto.vWD_VG_MotDePasseReseau.getString()) ;
   }

   @Test
   public void mountedStorageCardGivesItsPathWithoutDialog()
   {
      demarrer(Environment.MEDIA_MOUNTED) ;
      String carte = Environment.getExternalStorageDirectory().getPath() ;
      assertNull(dialogue()) ;
      assertEquals(carte, GWDPSMSAuto.vWD_sRep.getString()) ;
      // The local folder is the card path between slashes, so an absolute path such as "/sdcard"
      // gives "//sdcard/".
      assertEquals("/" + carte + "/", GWDPSMSAuto.vWD_gsRepLocalEncours.getString()) ;
   }

   @Test
   public void missingStorageCardShowsTheErrorAndStartGoesOn()
   {
      demarrer(Environment.MEDIA_UNMOUNTED) ;
      assertEquals("Carte sd non disponible. Veuillez contacter le support technique.", dialogue()) ;
      // The missing card is only reported; the first window still opens.
      assertNotNull(GWDPSMSAuto.ms_Project.getSMSAuto()) ;
   }

   @Test
   public void aWindowThatIsNotOpenIsRefused()
   {
      demarrer(Environment.MEDIA_MOUNTED) ;
      // FEN_Parametre was declared but never opened, so asking for it throws with the window's
      // name in the message.
      IllegalStateException refus = assertThrows(IllegalStateException.class, () -> GWDPSMSAuto.ms_Project.getFEN_Parametre()) ;
      assertTrue(refus.getMessage().contains("FEN_Parametre")) ;
   }

   @Test
   public void everyIdOfRNamesItsResource() throws Exception
   {
      Resources ressources = RuntimeEnvironment.getApplication().getResources() ;
      for (Class<?> type : R.class.getDeclaredClasses())
      {
         for (Field champ : type.getFields())
         {
            // Each field of a nested class such as R.string holds an id. Its entry name must equal
            // the field name, and its type must equal the class name.
            int id = champ.getInt(null) ;
            assertEquals(champ.getName(), ressources.getResourceEntryName(id)) ;
            assertEquals(type.getSimpleName(), ressources.getResourceTypeName(id)) ;
         }
      }
   }
}
