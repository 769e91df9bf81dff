/*
 * Looks for signs that the device is rooted or runs a debug build, using several independent
 * checks. These read system properties from getprop and the mount table from mount, ask which to
 * find su, look for files in the listed binary directories, and look up installed packages from
 * lists in RootConstants. The static checks need no context; the two package checks use the
 * Context passed to the constructor. The command-based checks return false when their command
 * fails or prints nothing.
 */
package com.startapp.device.root;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

public final class RootChecker {
    private final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    /**
     * A line matches when it contains a key and that key's bracketed value; for example
     * "[ro.debuggable]: [1]" contains "ro.debuggable" and "[1]", so the result becomes true. The
     * loop keeps scanning after a match.
     */
    public static boolean isDebuggableProps() {
        HashMap<String, String> matches = new HashMap<>();
        matches.put("ro.debuggable", "1");
        matches.put("ro.secure", "0");
        boolean result = false;
        for (String line : getProps()) {
            for (String key : matches.keySet()) {
                if (line.contains(key)) {
                    if (line.contains("[" + matches.get(key) + "]")) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    public static boolean isSystemMountedRw() {
        boolean result = false;
        for (String line : getMounts()) {
            // Lines are split on single spaces, field 1 is taken as the mount point and field 3 as
            // the options, and lines with fewer than four fields are skipped. For example, "dev
            // /system ext4 rw,relatime" gives "/system" and "rw,relatime", which contains "rw".
            String[] args = line.split(" ");
            if (args.length >= 4) {
                String mountPoint = args[1];
                String mountOptions = args[3];
                for (String systemMount : RootConstants.SYSTEM_MOUNT_POINTS) {
                    if (mountPoint.equalsIgnoreCase(systemMount)) {
                        for (String option : mountOptions.split(",")) {
                            if (option.equalsIgnoreCase("rw")) {
                                result = true;
                                // This break leaves only the options loop; the outer loops keep
                                // going.
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    public static boolean canRunSu() {
        boolean result = false;
        Process process = null;
        try {
            // The command is passed as an array, so no shell parses it. Any output line means
            // which found su on the path, and any error, including a missing which binary, leaves
            // the result false.
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) {
                result = true;
            }
            if (process != null) {
                process.destroy();
            }
        } catch (Throwable th) {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    private static String[] getProps() {
        String[] split;
        String[] linesArray = new String[0];
        try {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // output as one token. Empty output throws NoSuchElementException, which is caught and
            // turned into an empty array.
            InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
            split = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
        } catch (IOException ex) {
            ex.printStackTrace();
            split = linesArray;
        } catch (NoSuchElementException ex2) {
            ex2.printStackTrace();
            split = linesArray;
        }
        return split;
    }

    private static String[] getMounts() {
        String[] split;
        String[] linesArray = new String[0];
        try {
            InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
            split = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
        } catch (IOException ex) {
            ex.printStackTrace();
            split = linesArray;
        } catch (NoSuchElementException ex2) {
            ex2.printStackTrace();
            split = linesArray;
        }
        return split;
    }

    public final boolean detectRootManagementApps() {
        List<String> packages = new ArrayList<>();
        packages.addAll(Arrays.asList(RootConstants.ROOT_MANAGEMENT_PACKAGES));
        return anyPackageInstalled(packages);
    }

    public final boolean detectPotentiallyDangerousApps() {
        List<String> packages = new ArrayList<>();
        packages.addAll(Arrays.asList(RootConstants.POTENTIALLY_DANGEROUS_PACKAGES));
        return anyPackageInstalled(packages);
    }

    /**
     * Checks every directory without stopping early and returns true if the file exists in any of
     * them.
     */
    public static boolean checkBinaryExists(String binaryName) {
        boolean result = false;
        for (String pathDir : RootConstants.BINARY_DIRECTORIES) {
            if (new File(pathDir, binaryName).exists()) {
                result = true;
            }
        }
        return result;
    }

    private boolean anyPackageInstalled(List<String> packages) {
        PackageManager pm = this.context.getPackageManager();
        boolean found = false;
        for (String packageName : packages) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the next line means the package is present.
                pm.getPackageInfo(packageName, 0);
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return found;
    }
}
