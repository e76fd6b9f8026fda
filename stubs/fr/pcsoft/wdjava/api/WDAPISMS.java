// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: sending an SMS through
// Android's SmsManager.
package fr.pcsoft.wdjava.api;

import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISMS
{
   public static final WDObjet Numero = new WDChaineU() ;
   public static final WDObjet Message = new WDChaineU() ;

   /** Sends Message to Numero; false, with Android's refusal as the last error, when it is refused. */
   public static boolean smsEnvoie()
   {
      try
      {
         SmsManager.getDefault().sendTextMessage(Numero.getString(), null, Message.getString(), null, null) ;
         return true ;
      }
      catch (RuntimeException e)
      {
         WDAPIVM.derniereErreur = e.getMessage() ;
         return false ;
      }
   }
}
