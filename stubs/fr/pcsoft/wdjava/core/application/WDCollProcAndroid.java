// Stands in for the fr.pcsoft.wdjava runtime, which can't be had: a collection of global
// procedures, which keeps the stack of the procedures running.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class WDCollProcAndroid
{
   private static final Deque<String> proceduresEnCours = new ArrayDeque<>() ;

   protected static void initExecProcGlobale(String procedure)
   {
      proceduresEnCours.push(procedure) ;
   }

   protected static void finExecProcGlobale()
   {
      proceduresEnCours.pop() ;
   }
}
