/*
 * Defines the project object for the Android app. The static initializer creates the single
 * instance ms_Project, which registers the two windows and names the procedure collections. At
 * startup, WDLanceur.init calls GWDPSMSAuto_InitProjet to hand control to initialiserProjet, then
 * run starts the project by name. initProjet fills the static globals from the storage card and
 * from an ini file beside the executable, and the other overrides return fixed project settings
 * and register image resources.
 */
package com.fendenex.smsauto.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/**
 * Project: SMSAuto
 */
public class GWDPSMSAuto
   extends WDProjet
{
   /**
    * The one shared instance is created in the static block and set back to null by
    * GWDPSMSAuto_TermineProjet, so code running after that reads null.
    */
   static public GWDPSMSAuto ms_Project = null ;
   
   // variables globales
   // Every global stays an unallocated placeholder until initProjet replaces it, so reading one
   // earlier gets no real value.
   static public WDObjet vWD_gsRepSMBEncours = WDVarNonAllouee.ref ;
   static public WDObjet vWD_gsRepLocalEncours = WDVarNonAllouee.ref ;
   static public WDObjet vWD_gtabEnvoiEnCours = WDVarNonAllouee.ref ;
   static public WDObjet vWD_gtabRecuperationEnCours = WDVarNonAllouee.ref ;
   static public WDObjet vWD_Fic_log = WDVarNonAllouee.ref ;
   static public WDObjet vWD_idFic_log = WDVarNonAllouee.ref ;
   static public WDObjet vWD_VG_FichierIni = WDVarNonAllouee.ref ;
   static public WDObjet vWD_VG_ThreadActif = WDVarNonAllouee.ref ;
   static public WDObjet vWD_VG_TraiementAutomatique = WDVarNonAllouee.ref ;
   static public WDObjet vWD_VG_CheminSend = WDVarNonAllouee.ref ;
   static public WDObjet vWD_VG_UserReseau = WDVarNonAllouee.ref ;
   static public WDObjet vWD_VG_MotDePasseReseau = WDVarNonAllouee.ref ;
   static public WDObjet vWD_RetourSMB = WDVarNonAllouee.ref ;
   static public WDObjet vWD_RetourSMBCh = WDVarNonAllouee.ref ;
   static public WDObjet vWD_sFic = WDVarNonAllouee.ref ;
   static public WDObjet vWD_sRep = WDVarNonAllouee.ref ;
   static public WDObjet vWD_nEtat = WDVarNonAllouee.ref ;
   
   // fenetres
   public GWDFSMSAuto mWD_SMSAuto ;
   public GWDFFEN_Parametre mWD_FEN_Parametre ;
   
   
   /**
    * Runs when the class loads, so ms_Project exists before WDLanceur.init uses it; the collection
    * classes are named by string, so renaming a collection class also means editing this array.
    */
   static
   {
      ms_Project = new GWDPSMSAuto() ;
      ms_Project.setLangueProjet(new int[]{1}, new int[]{0}, 1) ;
      
      ms_Project.setNomCollectionProcedure(new String[]{"GWDCPProceduresGlobales","GWDCPCOL_SMB"}) ;
   }
   
   /**
    * Each window is created and registered under a name; "SMSAuto" is the same string that
    * WDLanceur.run passes to lancerProjet.
    */
   public GWDPSMSAuto()
   {
      super() ;
      
      // Création des fenêtres du projet
      mWD_SMSAuto = new GWDFSMSAuto() ;
      ajouterFenetre("SMSAuto", mWD_SMSAuto);
      mWD_FEN_Parametre = new GWDFFEN_Parametre() ;
      ajouterFenetre("FEN_Parametre", mWD_FEN_Parametre);
   }
   
   public GWDFSMSAuto getSMSAuto()
   {
      // verifierOuverte runs before the cached window is returned, so every call gives the same
      // instance after that check.
      mWD_SMSAuto.verifierOuverte() ;
      return mWD_SMSAuto ;
   }
   
   public GWDFFEN_Parametre getFEN_Parametre()
   {
      mWD_FEN_Parametre.verifierOuverte() ;
      return mWD_FEN_Parametre ;
   }
   
   static public class WDLanceur extends WDAbstractLanceur
   {
      public void init()
      {
         // Passes null as the argument array, so initialiserProjet gets no command-line arguments
         // on this path.
         GWDPSMSAuto.GWDPSMSAuto_InitProjet(null) ;
      }
      public void run()
      {
         ms_Project.lancerProjet("SMSAuto") ;
      }
   }
   
   /**
    * Initialisation du projet.
    */
   public void initProjet()
   {
      // déclaration des variables globales
      vWD_gsRepSMBEncours = new WDChaineU() ;
      super.ajouterVariableGlobale("gsRepSMBEncours",vWD_gsRepSMBEncours) ;
      
      // The value is "/" + storage-card directory + "/", so a directory reported as "storage"
      // gives "/storage/".
      vWD_gsRepLocalEncours = new WDChaineU() ;vWD_gsRepLocalEncours.setValeur(new WDChaineOptionnelle("/").opPlus(WDAPISys.sysRepCarteStockage()).opPlus(new WDChaineOptionnelle("/"))) ;
      super.ajouterVariableGlobale("gsRepLocalEncours",vWD_gsRepLocalEncours) ;
      
      // Both task arrays are built with the same dimensions, holding elements of the same type
      // code as the string globals.
      vWD_gtabEnvoiEnCours = new WDTableauSimple(1,new int[]{0},0,16) ;
      super.ajouterVariableGlobale("gtabEnvoiEnCours",vWD_gtabEnvoiEnCours) ;
      
      vWD_gtabRecuperationEnCours = new WDTableauSimple(1,new int[]{0},0,16) ;
      super.ajouterVariableGlobale("gtabR\u00e9cup\u00e9rationEnCours",vWD_gtabRecuperationEnCours) ;
      
      vWD_Fic_log = new WDChaineU() ;vWD_Fic_log.setValeur("log.csv") ;
      super.ajouterVariableGlobale("Fic_log",vWD_Fic_log) ;
      
      vWD_idFic_log = new WDEntier() ;
      super.ajouterVariableGlobale("idFic_log",vWD_idFic_log) ;
      
      // completeRep adds a trailing separator to the executable directory before the file name;
      // this must run before the iniLit calls below, which all read this path.
      vWD_VG_FichierIni = new WDChaineU() ;vWD_VG_FichierIni.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("SMSAuto.ini")) ;
      super.ajouterVariableGlobale("VG_FichierIni",vWD_VG_FichierIni) ;
      
      vWD_VG_ThreadActif = new WDBooleen() ;vWD_VG_ThreadActif.setValeur(true) ;
      super.ajouterVariableGlobale("VG_ThreadActif",vWD_VG_ThreadActif) ;
      
      // If the ModeEnvoi/Automatique key is missing, the default "0" is stored, so automatic mode
      // stays off.
      vWD_VG_TraiementAutomatique = new WDBooleen() ;vWD_VG_TraiementAutomatique.setValeur(WDAPIReg.iniLit("ModeEnvoi","Automatique","0",vWD_VG_FichierIni.getString())) ;
      super.ajouterVariableGlobale("VG_TraiementAutomatique",vWD_VG_TraiementAutomatique) ;
      
      vWD_VG_CheminSend = new WDChaineU() ;vWD_VG_CheminSend.setValeur(new WDChaineU("smb:").opPlus(WDAPIReg.iniLit("ACCES_RESEAU","REPERTOIRE","//SERVEUR/Partage",vWD_VG_FichierIni.getString()))) ;
      super.ajouterVariableGlobale("VG_CheminSend",vWD_VG_CheminSend) ;
      
      // Login and password default to empty strings when the ACCES_RESEAU keys are missing.
      vWD_VG_UserReseau = new WDChaineU() ;vWD_VG_UserReseau.setValeur(WDAPIReg.iniLit("ACCES_RESEAU","LOGIN","",vWD_VG_FichierIni.getString())) ;
      super.ajouterVariableGlobale("VG_UserReseau",vWD_VG_UserReseau) ;
      
      vWD_VG_MotDePasseReseau = new WDChaineU() ;vWD_VG_MotDePasseReseau.setValeur(WDAPIReg.iniLit("ACCES_RESEAU","PASS","",vWD_VG_FichierIni.getString())) ;
      super.ajouterVariableGlobale("VG_MotDePasseReseau",vWD_VG_MotDePasseReseau) ;
      
      vWD_RetourSMB = new WDBooleen() ;vWD_RetourSMB.setValeur(false) ;
      super.ajouterVariableGlobale("RetourSMB",vWD_RetourSMB) ;
      
      vWD_RetourSMBCh = new WDChaineU() ;
      super.ajouterVariableGlobale("RetourSMBCh",vWD_RetourSMBCh) ;
      
      vWD_sFic = new WDChaineU() ;vWD_sFic.setValeur("send.csv") ;
      super.ajouterVariableGlobale("sFic",vWD_sFic) ;
      
      vWD_sRep = new WDChaineU() ;
      super.ajouterVariableGlobale("sRep",vWD_sRep) ;
      
      vWD_nEtat = new WDEntier() ;
      super.ajouterVariableGlobale("nEtat",vWD_nEtat) ;
      // écriture des variables globales
      
      if (!WDAPIVM.enModeTest().getBoolean())
      {
         vWD_sRep.setValeur(WDAPISys.sysRepCarteStockage()) ;
         vWD_nEtat.setValeur(WDAPISys.sysEtatCarteStockage()) ;
         
         // Any state other than 1 shows an error dialog, but initialization continues and sRep
         // keeps the directory read above.
         if (vWD_nEtat.opDiff(1))
         {
            WDAPIDialogue.erreur("Carte sd non disponible. Veuillez contacter le support technique.") ;
         }
      }
      else
      {
         // In test mode, a fixed Windows path takes the place of the storage card and the card
         // state is not checked.
         vWD_sRep.setValeur("c:\\temp") ;
      }
   }
   
   // Informations du projet
   public String getVersionApplication()
   {
      return "1.91" ;
   }
   
   public String getNomAPK()
   {
      return "SMSAuto" ;
   }
   
   public int getIdNomApplication()
   {
      return com.fendenex.smsauto.R.string.app_name ;
   }
   
   public boolean isModeAnsi()
   {
      return false ;
   }
   
   public boolean isAffectationTableauParCopie()
   {
      return true ;
   }
   
   public boolean isAssistanceAutoHFActive()
   {
      return true ;
   }
   
   public String getPackageRacine()
   {
      return "com.fendenex.smsauto" ;
   }
   
   public int getIdIconeApplication()
   {
      return com.fendenex.smsauto.R.drawable.i_c_o_n_e________0 ;
   }
   
   /**
    * Returns fixed screen and bar sizes in pixels (a 320×480 screen at 160 dpi); enum values
    * without a case, and HAUTEUR_BARRE_BAS, give 0.
    */
   public int getInfoPlateforme(EWDInfoPlateforme pWD_nInfo)
   {
      int nValeur = 0 ;
      switch (pWD_nInfo)
      {
         case HAUTEUR_BARRE_SYSTEME:
            nValeur = 24 ;
            break ;
         case HAUTEUR_BARRE_TITRE:
            nValeur = 48 ;
            break ;
         case HAUTEUR_ECRAN:
            nValeur = 480 ;
            break ;
         case LARGEUR_ECRAN:
            nValeur = 320 ;
            break ;
         case DPI_ECRAN:
            nValeur = 160 ;
            break ;
         case HAUTEUR_BARRE_BAS:
            nValeur = 0 ;
            break ;
         case HAUTEUR_ACTION_BAR:
            nValeur = 48 ;
            break ;
      }
      return nValeur ;
   }
   
   protected void declarerRessources()
   {
      // Each call links a source image entry to its Android drawable selector by resource id.
      ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SMSAUTO\\VST18033C.GIF?E5",com.fendenex.smsauto.R.drawable.vst18033c_6_selector,"") ;
      ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SMSAUTO\\VST18033C.GIF?E5",com.fendenex.smsauto.R.drawable.vst18033c_6_selector,"") ;
      ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SMSAUTO\\VST18033C.GIF?E5",com.fendenex.smsauto.R.drawable.vst18033c_6_selector,"") ;
      ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SMSAUTO\\SUPPRIMER.GIF?E5",com.fendenex.smsauto.R.drawable.supprimer_5_selector,"") ;
      ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SMSAUTO\\PURE SPRING_PICT_OK_16_5.GIF?E5",com.fendenex.smsauto.R.drawable.pure_spring_pict_ok_16_5_4_selector,"") ;
      ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SMSAUTO\\PARAMETRE.GIF?E5",com.fendenex.smsauto.R.drawable.parametre_3_selector,"") ;
      ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SMSAUTO\\PURE SPRING_EDT.GIF?E5_3NP_8_8_8_8",com.fendenex.smsauto.R.drawable.pure_spring_edt_2_np3_8_8_8_8_selector,"") ;
      ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SMSAUTO\\PURE SPRING_BTN_STD.GIF?E5_A6_3NP_8_8_10_10",com.fendenex.smsauto.R.drawable.pure_spring_btn_std_1_np3_8_8_10_10_selector_anim,"") ;
   }
   
   /**
    * The project name and type are fixed strings; args is forwarded unchanged.
    */
   static void GWDPSMSAuto_InitProjet( String[] args)
   {
      ms_Project.initialiserProjet("SMSAuto", "Application Android", args) ;
   }
   protected static void GWDPSMSAuto_TermineProjet()
   {
      ms_Project = null ;
   }
}
