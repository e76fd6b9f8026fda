// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: its error dialog, an Android
// AlertDialog on the current activity.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class WDAPIDialogue
{
   public static void erreur(String message)
   {
      new AlertDialog.Builder(WDAbstractLanceur.getActiviteEnCours())
         .setIcon(android.R.drawable.ic_dialog_alert)
         .setMessage(message)
         .setPositiveButton(android.R.string.ok, null)
         .show() ;
   }
}
