package com.fendenex.smsauto.wdgen;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileOutputStream;

/**
 * Only static members are shown, so these helpers are called on the class, not on an instance.
 */
class GWDCPCOL_SMB extends WDCollProcAndroid {
   /**
    * Last error text shared by every method; most successful calls reset it to "", and
    * SMBErreurInfo returns it unchanged.
    */
   static String gsError = "";

   /**
    * Downloads the remote file at vsURL to the local path vsChemin without credentials, creating
    * or overwriting the local file; returns false and records the error on any failure.
    */
   public static boolean SMBRécupèreFichierSA(String vsURL, String vsChemin) {
      boolean isOk = false;

      try {
         SmbFile smbis = new SmbFile(vsURL);
         // try-with-resources closes both streams even when a read or write throws, before the
         // catch below records the error.
         try(InputStream is = smbis.getInputStream(); FileOutputStream out = new FileOutputStream(vsChemin)) {
            int count;
            byte[] b = new byte[1024];
            // read returns -1 only at end of stream; writing just count bytes keeps a short last
            // block from adding stale buffer bytes, e.g. a 2500-byte file is copied as 1024 + 1024
            // + 452.
            while((count = is.read(b)) != -1) {
               out.write(b, 0, count);
            }
         }

         // Reached only after the copy loop finished and the streams closed, so a success leaves
         // no old error text behind.
         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Same download as SMBRécupèreFichierSA, but credentials are sent when vsUtilisateur is
    * non-empty.
    */
   public static boolean SMBRécupèreFichier(String vsURL, String vsChemin, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         SmbFile smbis;
         // Without a user name the URL is opened anonymously
         if(!"".equals(vsUtilisateur)) {
            smbis = new SmbFile(vsURL, jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP));
         } else {
            smbis = new SmbFile(vsURL);
         }

         try(InputStream is = smbis.getInputStream(); FileOutputStream out = new FileOutputStream(vsChemin)) {
            int count;
            byte[] b = new byte[1024];
            while((count = is.read(b)) != -1) {
               out.write(b, 0, count);
            }
         }

         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Download variant that always builds NTLM credentials, even from an empty user name.
    */
   public static boolean SMBRécupèreFichier_1(String vsURL, String vsChemin, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         SmbFile smbis = new SmbFile(vsURL, jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP));
         try(InputStream is = smbis.getInputStream(); FileOutputStream out = new FileOutputStream(vsChemin)) {
            int count;
            byte[] b = new byte[1024];
            while((count = is.read(b)) != -1) {
               out.write(b, 0, count);
            }
         }

         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Deletes the remote file or folder at vsURL anonymously; true only when delete returned
    * without throwing.
    */
   public static boolean SMBSupprimeSA(String vsURL) {
      boolean isOk = false;

      try {
         SmbFile smb = new SmbFile(vsURL);
         smb.delete();
         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Delete that sends credentials only when a user name is given, matching SMBRécupèreFichier.
    */
   public static boolean SMBSupprime(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         SmbFile smb;
         if(!"".equals(vsUtilisateur)) {
            smb = new SmbFile(vsURL, jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP));
         } else {
            smb = new SmbFile(vsURL);
         }

         smb.delete();
         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Delete that always sends credentials.
    */
   public static boolean SMBSupprime_1(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         SmbFile smb = new SmbFile(vsURL, jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP));
         smb.delete();
         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Copies one SMB location to another on the server side through SmbFile.copyTo; no bytes pass
    * through a local file.
    */
   public static boolean SMBCopieFichier(String vsURLSource, String vsURLDest, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         SmbFile source;
         SmbFile dest;
         if(!"".equals(vsUtilisateur)) {
            // One credential object serves both ends, so source and destination must accept the
            // same account.
            NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
            source = new SmbFile(vsURLSource, auth);
            dest = new SmbFile(vsURLDest, auth);
         } else {
            source = new SmbFile(vsURLSource);
            dest = new SmbFile(vsURLDest);
         }

         source.copyTo(dest);
         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Copy that always sends the same credentials for source and destination.
    */
   public static boolean SMBCopieFichier_1(String vsURLSource, String vsURLDest, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
         SmbFile source = new SmbFile(vsURLSource, auth);
         SmbFile dest = new SmbFile(vsURLDest, auth);
         source.copyTo(dest);
         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Creates the folder at vsChemin together with any missing parent folders, always with
    * credentials.
    */
   public static boolean SMBRepCrée(String vsChemin, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         SmbFile smb = new SmbFile(vsChemin, jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP));
         smb.mkdirs();
         // On success gsError is left as it was, so SMBErreurInfo may still show an earlier call's
         // text.
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Uploads the local file vsChemin to the SMB URL vsURL, with credentials only when a user name
    * is given.
    */
   public static boolean SMBEnvoieFichier(String vsChemin, String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         SmbFile smb;
         if(!"".equals(vsUtilisateur)) {
            smb = new SmbFile(vsURL, jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP));
         } else {
            smb = new SmbFile(vsURL);
         }

         // The local file is opened first, so a missing one leaves the remote file as it was.
         try(FileInputStream is = new FileInputStream(vsChemin); SmbFileOutputStream out = new SmbFileOutputStream(smb)) {
            int count;
            byte[] b = new byte[1024];
            while((count = is.read(b)) != -1) {
               out.write(b, 0, count);
            }
         }

         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Upload variant that always sends credentials.
    */
   public static boolean SMBEnvoieFichier_1(String vsChemin, String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         SmbFile smb = new SmbFile(vsURL, jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP));
         // The local file is opened first, so a missing one leaves the remote file as it was.
         try(FileInputStream is = new FileInputStream(vsChemin); SmbFileOutputStream out = new SmbFileOutputStream(smb)) {
            int count;
            byte[] b = new byte[1024];
            while((count = is.read(b)) != -1) {
               out.write(b, 0, count);
            }
         }

         gsError = "";
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Renames or moves vsURL to vsCible, always with credentials; like SMBRepCrée it does not clear
    * gsError on success.
    */
   public static boolean SMBRenomme(String vsURL, String vsCible, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean isOk = false;

      try {
         NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
         SmbFile smbisSource = new SmbFile(vsURL, auth);
         // The target name is resolved relative to the source URL
         SmbFile smbisCible = new SmbFile(vsURL, vsCible, auth);
         smbisSource.renameTo(smbisCible);
         isOk = true;

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return isOk;
   }

   /**
    * Returns the CRLF-separated paths of the files directly under vsURL, or "" on failure.
    */
   public static String SMBListeFichier(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      return jSMBListe(vsURL, vsDomaine, vsUtilisateur, vsMDP, true);
   }

   /**
    * Returns the CRLF-separated paths of the folders directly under vsURL, or "" on failure.
    */
   public static String SMBListeRépertoire(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      return jSMBListe(vsURL, vsDomaine, vsUtilisateur, vsMDP, false);
   }

   // Lists files when _bFichiers is true, directories otherwise; paths are separated by CRLF
   public static String jSMBListe(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP, boolean _bFichiers) {
      String vsRetour = "";

      try {
         NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
         SmbFile[] files = new SmbFile(vsURL, auth).listFiles();

         // Only the direct children returned by listFiles are visited; subfolders are not walked.
         for(int i = 0; i < files.length; ++i) {
            SmbFile obj = files[i];
            // && binds tighter than ||, so this keeps files when _bFichiers is true and folders
            // when it is false.
            if(obj.isFile() && _bFichiers || obj.isDirectory() && !_bFichiers) {
               // The separator is added before each entry except the first, so two matches give
               // "p1\r\np2" with no trailing CRLF.
               if(!vsRetour.equals("")) {
                  vsRetour = vsRetour + "\r\n";
               }

               vsRetour = vsRetour + obj.getPath();
            }
         }

         gsError = "";

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
         // A failure partway through discards entries already gathered, so callers see "" instead
         // of a partial list.
         vsRetour = "";
      }

      return vsRetour;
   }

   /**
    * Builds NTLM credentials from domain, user name and password; each operation calls this once
    * per request.
    */
   public static NtlmPasswordAuthentication jSMBDonneAuthentification(String vsDomaine, String vsUtilisateur, String vsMDP) {
      return new NtlmPasswordAuthentication(vsDomaine, vsUtilisateur, vsMDP);
   }

   /**
    * Returns the file length in bytes as a double, or 0.0 when vsURL is a folder or the call
    * fails.
    */
   public static double SMBTaille(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      double vrRetour = 0.0D;

      try {
         NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
         SmbFile smb = new SmbFile(vsURL, auth);
         // For a folder gsError gets a French message saying size is unavailable on directories,
         // and 0.0 is returned.
         if(!smb.isFile()) {
            gsError = "La taille n'est pas disponible sur les répertoires.";
         } else {
            gsError = "";
            vrRetour = smb.length();
         }

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return vrRetour;
   }

   /**
    * Returns the last-modified time as a compact text stamp, or "0" when the call fails.
    */
   public static String SMBDate(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      String vsRetour = "0";

      try {
         NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
         SmbFile smb = new SmbFile(vsURL, auth);
         Date date = new Date(smb.lastModified());
         // Pattern gives four-digit year, then month, day, hour, minute, second, then unpadded
         // milliseconds, in the device's default time zone.
         SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssS");
         gsError = "";
         vsRetour = sdf.format(date);

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return vsRetour;
   }

   public static String SMBParent(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      String vsRetour = "smb://";

      try {
         NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
         SmbFile smb = new SmbFile(vsURL, auth);
         gsError = "";
         vsRetour = smb.getParent();

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return vsRetour;
   }

   public static String SMBNom(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      String vsRetour = "smb://";

      try {
         NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
         SmbFile smb = new SmbFile(vsURL, auth);
         gsError = "";
         vsRetour = smb.getName();

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return vsRetour;
   }

   /**
    * Returns true only when the remote path exists; false means either absent or failed, and
    * gsError tells which.
    */
   public static boolean SMBExiste(String vsURL, String vsDomaine, String vsUtilisateur, String vsMDP) {
      boolean vbRetour = false;

      try {
         NtlmPasswordAuthentication auth = jSMBDonneAuthentification(vsDomaine, vsUtilisateur, vsMDP);
         SmbFile smb = new SmbFile(vsURL, auth);
         gsError = "";
         vbRetour = smb.exists();

      } catch (Exception ex) {
         gsError = ex.toString();
         Log.e("WM", gsError);
      }

      return vbRetour;
   }

   public static WDObjet fWD_sMBListeMachinesDomaine(WDObjet pWD_vsDomaine, WDObjet pWD_vsUtilisateur, WDObjet pWD_vsMDP) {
      // Must be paired with finExecProcGlobale, which the finally block runs on both normal return
      // and exception.
      initExecProcGlobale("SMBListeMachinesDomaine");

      try {
         WDObjet mWD_vsDomaine = WDParametre.traiterParametre(pWD_vsDomaine, 1, false, 16);
         WDObjet mWD_vsUtilisateur = WDParametre.traiterParametre(pWD_vsUtilisateur, 2, false, 16);
         WDObjet mWD_vsMDP = WDParametre.traiterParametre(pWD_vsMDP, 3, false, 16);
         WDChaineU mWD_vsLien = new WDChaineU("smb://");
         WDChaineU mWD_vsRetour = new WDChaineU(SMBListeRépertoire(mWD_vsLien.opPlus(mWD_vsDomaine).getString(), mWD_vsDomaine.getString(), mWD_vsUtilisateur.getString(), mWD_vsMDP.getString()));
         return mWD_vsRetour;
      } finally {
         finExecProcGlobale();
      }
   }

   /**
    * Read this right after the call whose failure is being checked, as any later call replaces or
    * clears it.
    */
   public static String SMBErreurInfo() {
      return gsError;
   }
}
