// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: the state of the runtime.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM
{
   /** The text of the last error a runtime function met. */
   static String derniereErreur = "" ;

   /** The application runs on the device, never in the editor's test mode. */
   public static WDObjet enModeTest()
   {
      return new WDBooleen(false) ;
   }

   public static WDObjet erreurInfo(int information)
   {
      return new WDChaineU(derniereErreur) ;
   }
}
