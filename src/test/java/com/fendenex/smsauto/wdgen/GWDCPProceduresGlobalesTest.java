/*
 * Tests the global procedures of GWDCPProceduresGlobales with the app started and the card
 * mounted. Sent SMS are read back through Robolectric's ShadowSmsManager, and error dialogs
 * through GWDPSMSAutoTest.dialogue.
 */
package com.fendenex.smsauto.wdgen;

import static com.fendenex.smsauto.wdgen.GWDPSMSAutoTest.dialogue;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class GWDCPProceduresGlobalesTest
{
   @Before
   public void demarrer()
   {
      // Starting the app sets the current activity, which the error dialog needs to be built on.
      GWDPSMSAutoTest.demarrer(Environment.MEDIA_MOUNTED) ;
   }

   private static String envoye(String numero)
   {
      // The true third argument asks for the error dialog if the send fails.
      WDObjet envoi = GWDCPProceduresGlobales.fWD_envoieSMS(new WDChaineU(numero), new WDChaineU("Bonjour"), new WDBooleen(true)) ;
      assertTrue(envoi.getBoolean()) ;
      ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams() ;
      assertEquals("Bonjour", sms.getText()) ;
      return sms.getDestinationAddress() ;
   }

   @Test
   public void envoieSMSNormalisesTheNumberAndSends()
   {
      // Spaces and dots are removed and a leading 0 is added when it is missing: "6 12 34.56 78"
      // gives "0612345678", while "07.12.34.56.78" already starts with 0.
      assertEquals("0612345678", envoye("6 12 34.56 78")) ;
      assertEquals("0712345678", envoye("07.12.34.56.78")) ;
      assertNull(dialogue()) ;
   }

   @Test
   public void envoieSMSRefusedAnswersFalseAndShowsTheErrorOnlyWhenAsked()
   {
      // Without the third argument, an empty number fails silently; with true, the dialog carries
      // Android's refusal text after the procedure's own message.
      assertFalse(GWDCPProceduresGlobales.fWD_envoieSMS(new WDChaineU(""), new WDChaineU("Bonjour")).getBoolean()) ;
      assertNull(dialogue()) ;
      assertFalse(GWDCPProceduresGlobales.fWD_envoieSMS(new WDChaineU(""), new WDChaineU("Bonjour"), new WDBooleen(true)).getBoolean()) ;
      assertEquals("Un probleme a \u00e9t\u00e9 rencontr\u00e9 lors de l'envoi d'un sms,  Invalid destinationAddress", dialogue()) ;
   }

   @Test
   public void proceduresWithGenerationErrorsReportThem()
   {
      // Each of these procedures reports the missing global it names in an error dialog instead of
      // running; versionApplication then answers a WDVoid.
      GWDCPProceduresGlobales.fWD_trace(new WDChaineU("trace"), new WDChaineU("1")) ;
      String trace = dialogue() ;
      assertTrue(trace.contains("Traitement : Trace (0)") && trace.contains("'gsFTPServer'")) ;
      assertTrue(GWDCPProceduresGlobales.fWD_versionApplication() instanceof WDVoid) ;
      assertTrue(dialogue().contains("'gsFTPUserVersion'")) ;
      GWDCPProceduresGlobales.fWD_pl_recoisSocket() ;
      assertTrue(dialogue().contains("'gsVG_repertoire'")) ;
   }
}
