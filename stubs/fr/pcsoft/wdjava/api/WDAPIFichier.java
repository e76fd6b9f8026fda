// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: its file functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
   /** On Android the application's directory is its own files directory. */
   public static WDObjet fRepExe()
   {
      return new WDChaineU(WDAbstractLanceur.getActiviteEnCours().getFilesDir().getPath()) ;
   }
}
