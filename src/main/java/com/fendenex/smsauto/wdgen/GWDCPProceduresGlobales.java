/*
 * Groups the app's global procedures on the fr.pcsoft WD runtime. Each procedure wraps its body
 * between initExecProcGlobale and finExecProcGlobale, with the closing call in a finally block so
 * it runs on return or on a throw. fWD_envoieSMS cleans up a phone number, puts the number and
 * text into the shared WDAPISMS.Numero and WDAPISMS.Message fields, sends, and returns the outcome
 * as a WDBooleen; its two-argument overload forwards with error display turned off. The other
 * three procedures declare locals and pass a constant message to WDErreurManager.erreurGeneration.
 */
package com.fendenex.smsauto.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPISMS;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;

/**
 * File: GWDCPProceduresGlobales.java
 * Projet: SMSAuto
 */
class GWDCPProceduresGlobales
   extends WDCollProcAndroid
{
   // Procedure globale : envoieSMS
   // Sends a SMS to the given number and returns whether it was sent.
   // If the third parameter is true, a failure is shown in an error dialog.
   public static WDObjet fWD_envoieSMS(WDObjet pWD_Numero, WDObjet pWD_Message, WDObjet pWD_parAfficheErreur)
   {
      // Opens the procedure context under the name envoieSMS; every exit path below reaches
      // finExecProcGlobale, so the pair stays balanced.
      initExecProcGlobale("envoieSMS") ;
      try
      {
         // Holds the send result; it starts as a default WDBooleen and is overwritten by the value
         // smsEnvoie returns.
         WDObjet mWD_EnvoieNum = new WDBooleen() ;
         
         // Each argument goes through traiterParametre with its 1-based position, and the later
         // steps change mWD_Numero through setValeur on the object returned here.
         WDObjet mWD_Numero = WDParametre.traiterParametre(pWD_Numero, 1, false,16) ;
         WDObjet mWD_Message = WDParametre.traiterParametre(pWD_Message, 2, false,16) ;
         WDObjet mWD_AfficheErreur = WDParametre.traiterParametre(pWD_parAfficheErreur, 3, false,1) ;

         // numbers starting with 6 or 7 get their leading 0 back
         if ((mWD_Numero.extraireChaine(1).opEgal("6") | mWD_Numero.extraireChaine(1).opEgal("7")))
         {
            // Only the first character is tested, so 612345678 becomes 0612345678, while
            // 0612345678 or a number starting with + or a space keeps its form; the single |
            // evaluates both comparisons.
            mWD_Numero.setValeur(new WDChaineU("0").opPlus(mWD_Numero)) ;
         }

         // Spaces are removed only after the prefix test, so a number typed as " 6 12" gets no
         // added 0; "06 12 34" becomes "061234".
         mWD_Numero.setValeur(WDAPIChaine.remplace(mWD_Numero, new WDChaineU(" "), new WDChaineU(""))) ;

         // Dots are stripped the same way, so "06.12.34.56.78" becomes "0612345678"; other
         // separators such as dashes stay in the number.
         mWD_Numero.setValeur(WDAPIChaine.remplace(mWD_Numero, new WDChaineU("."), new WDChaineU(""))) ;

         // Numero and Message are static fields read by smsEnvoie, so both have to be set before
         // the send call and hold this call's values when it runs.
         WDAPISMS.Numero.setValeur(mWD_Numero) ;

         WDAPISMS.Message.setValeur(mWD_Message) ;

         mWD_EnvoieNum.setValeur( WDAPISMS.smsEnvoie() ) ;

         // The dialog appears only when the send returned false and the caller asked for errors;
         // with the flag off, a failure shows only as the returned false.
         if ((mWD_EnvoieNum.opEgal(false) & mWD_AfficheErreur.getBoolean()))
         {
            // erreurInfo(1) appends the runtime's text for the last error after the fixed French
            // prefix.
            WDAPIDialogue.erreur(new WDChaineU("Un probleme a \u00e9t\u00e9 rencontr\u00e9 lors de l'envoi d'un sms,  ").opPlus(WDAPIVM.erreurInfo(1)).getString()) ;
         }

         // The return sits inside the try, so finExecProcGlobale still runs after the result is
         // chosen.
         return mWD_EnvoieNum ;
      }
      finally
      {
         finExecProcGlobale() ;
      }
   }
   /**
    * The error flag is false here, so callers of this form see a failure only through the returned
    * WDBooleen.
    */
   public static WDObjet fWD_envoieSMS(WDObjet pWD_Numero, WDObjet pWD_Message)
   {
      return fWD_envoieSMS(pWD_Numero, pWD_Message, new WDBooleen(false)) ;
   }
   
   // Procedure globale : Trace
   // The generated code only reports the compilation errors of the procedure.
   public static void fWD_trace(WDObjet pWD_pChaine, WDObjet pWD_parUnite)
   {
      // Opens the Trace context; both arguments are processed by position, but no value from them
      // reaches the call below.
      initExecProcGlobale("Trace") ;
      try
      {
         WDEntier mWD_id = new WDEntier() ;
         
         WDChaineU mWD_sRepertoire = new WDChaineU() ;
         WDEntier mWD_nBlindapi = new WDEntier() ;
         
         WDObjet mWD_pChaine = WDParametre.traiterParametre(pWD_pChaine, 1, false,16) ;
         WDObjet mWD_parUnite = WDParametre.traiterParametre(pWD_parUnite, 2, false,16) ;

         // The message passed here is a constant and does not depend on the parameters or locals.
         WDErreurManager.erreurGeneration("Erreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : Trace (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPServer' inconnu ou inaccessible.\r\n\tLigne : 14, Colonne : 32\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : Trace (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPUser' inconnu ou inaccessible.\r\n\tLigne : 14, Colonne : 44\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : Trace (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPPass' inconnu ou inaccessible.\r\n\tLigne : 14, Colonne : 54\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : Trace (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPServer' inconnu ou inaccessible.\r\n\tLigne : 14, Colonne : 32\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : Trace (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPUser' inconnu ou inaccessible.\r\n\tLigne : 14, Colonne : 44\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : Trace (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPPass' inconnu ou inaccessible.\r\n\tLigne : 14, Colonne : 54\r\n\r\n") ;
      }
      finally
      {
         finExecProcGlobale() ;
      }
   }
   
   // Procedure globale : VersionApplication
   // The generated code only reports the compilation errors of the procedure.
   public static WDObjet fWD_versionApplication()
   {
      // Takes no parameters; the locals below are only declared.
      initExecProcGlobale("VersionApplication") ;
      try
      {
         WDEntier mWD_id = new WDEntier() ;
         
         WDChaineU mWD_G_Retour = new WDChaineU() ;
         WDEntier mWD_nTimeOut = new WDEntier() ;
         
         WDErreurManager.erreurGeneration("Erreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : VersionApplication (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPServer' inconnu ou inaccessible.\r\n\tLigne : 15, Colonne : 31\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : VersionApplication (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPUserVersion' inconnu ou inaccessible.\r\n\tLigne : 15, Colonne : 43\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : VersionApplication (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPPassVersion' inconnu ou inaccessible.\r\n\tLigne : 15, Colonne : 60\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : VersionApplication (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPServer' inconnu ou inaccessible.\r\n\tLigne : 15, Colonne : 31\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : VersionApplication (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPUserVersion' inconnu ou inaccessible.\r\n\tLigne : 15, Colonne : 43\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : VersionApplication (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsFTPPassVersion' inconnu ou inaccessible.\r\n\tLigne : 15, Colonne : 60\r\n\r\n") ;
         
         // Returns a WDVoid tagged with the procedure name rather than a string or number.
         return new WDVoid("fWD_versionApplication") ;
      }
      finally
      {
         finExecProcGlobale() ;
      }
   }
   
   // Procedure globale : pl_reçoisSocket
   // The generated code only reports the compilation errors of the procedure.
   public static void fWD_pl_recoisSocket()
   {
      // The name uses the escaped ç so it matches the procedure name with its accent.
      initExecProcGlobale("pl_re\u00e7oisSocket") ;
      try
      {
         WDChaineU mWD_retour = new WDChaineU() ;
         
         WDChaineU mWD_sRepertoire = new WDChaineU() ;
         WDChaineU mWD_CheminFic = new WDChaineU() ;
         WDChaineU mWD_tempovide = new WDChaineU() ;
         
         // As in the other two procedures, the call gets only a constant text.
         WDErreurManager.erreurGeneration("Erreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : pl_re\u00e7oisSocket (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsVG_repertoire' inconnu ou inaccessible.\r\n\tLigne : 13, Colonne : 51\r\n\r\n\r\nErreur sur l'objet: Proc\u00e9duresGlobales\r\n\tTraitement : pl_re\u00e7oisSocket (0)\r\n\tCode: 301\r\n\tMessage: Identificateur 'gsVG_repertoire' inconnu ou inaccessible.\r\n\tLigne : 13, Colonne : 51\r\n\r\n") ;
      }
      finally
      {
         finExecProcGlobale() ;
      }
   }
}
