/*
 * Holds the fixed lists that root checks compare device state against: mount points, package names
 * and binary directories. The class only declares these package-private arrays.
 */
package com.startapp.device.root;

final class RootConstants {
    /**
     * Mount points whose mount entry matters; the tests show a listed entry with rw anywhere among
     * its options counts as writable.
     */
    static final String[] SYSTEM_MOUNT_POINTS = {"/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"};

    /**
     * Installing any one of these packages makes detectRootManagementApps return true, as the
     * tests show.
     */
    static final String[] ROOT_MANAGEMENT_PACKAGES = {"com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.topjohnwu.magisk", "com.kingroot.kinguser",
            "com.kingo.root", "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot"};

    /**
     * A separate list from the one above, read by detectPotentiallyDangerousApps; a match here
     * alone does not count as a management app.
     */
    static final String[] POTENTIALLY_DANGEROUS_PACKAGES = {"com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
            "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot", "com.amphoras.hidemyrootadfree",
            "com.formyhm.hiderootPremium", "com.formyhm.hideroot", "com.koushikdutta.rommanager", "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch", "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro"};

    /**
     * Directories searched for a binary by name; each entry ends in a slash.
     */
    static final String[] BINARY_DIRECTORIES = {"/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
            "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/", "/system/xbin/"};
}
