// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: the storage card, read from
// Android's external storage.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPISys
{
   public static WDObjet sysRepCarteStockage()
   {
      return new WDChaineU(Environment.getExternalStorageDirectory().getPath()) ;
   }

   /** 1 when the card is available (mounted), 0 otherwise. */
   public static WDObjet sysEtatCarteStockage()
   {
      return new WDEntier(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0) ;
   }
}
