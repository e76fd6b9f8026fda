// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: its error reports.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

public class WDErreurManager
{
   /** Reports the errors stored when the code was generated, in the runtime's error dialog. */
   public static void erreurGeneration(String erreurs)
   {
      WDAPIDialogue.erreur(erreurs) ;
   }
}
