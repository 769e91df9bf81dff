/*
 * Exercises RootChecker in two ways. Package checks go through Robolectric's package manager.
 * Command checks run small shell scripts that this test writes to the PATH folder, each printing a
 * fixed text. Scripts are removed after every test, so each test starts with none of these
 * commands present.
 */
package com.startapp.device.root;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RootCheckerTest {
    // The only folder on the test JVM's PATH (pom.xml), so the commands RootChecker runs are these.
    private final File bin = new File("target/fakebin");

    /**
     * Writes an executable sh script named after the command. printf '%b' turns the literal \n
     * sequences (written as \\n in Java) into real newlines. The output sits inside single quotes,
     * so it must not contain one.
     */
    private void command(String name, String output) throws IOException {
        bin.mkdirs();
        File script = new File(bin, name);
        Files.writeString(script.toPath(), "#!/bin/sh\nprintf '%b' '" + output + "'\n");
        script.setExecutable(true);
    }

    @After
    public void removeCommands() {
        File[] scripts = bin.listFiles();
        // listFiles returns null when the folder was never created, and the loop condition covers
        // that case.
        for (int i = 0; scripts != null && i < scripts.length; i++) {
            scripts[i].delete();
        }
    }

    @Test
    public void packagesOfEachListAreFoundOnceInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        RootChecker checker = new RootChecker(app);
        // A fresh application has none of either list's packages installed.
        assertFalse(checker.detectRootManagementApps());
        assertFalse(checker.detectPotentiallyDangerousApps());

        PackageInfo hider = new PackageInfo();
        hider.packageName = "com.devadvance.rootcloak";
        shadowOf(app.getPackageManager()).installPackage(hider);
        assertFalse(checker.detectRootManagementApps());
        assertTrue(checker.detectPotentiallyDangerousApps());

        PackageInfo manager = new PackageInfo();
        manager.packageName = "com.topjohnwu.magisk";
        shadowOf(app.getPackageManager()).installPackage(manager);
        assertTrue(checker.detectRootManagementApps());
    }

    @Test
    public void binaryIsFoundOnlyInTheBinaryDirectories() {
        // A name made unique with nanoTime ensures no listed directory holds it.
        assertFalse(RootChecker.checkBinaryExists("no-such-binary-" + System.nanoTime()));
        // "." stands in every folder that exists, and /sbin/ does on any Linux host
        assertTrue(RootChecker.checkBinaryExists("."));
    }

    @Test
    public void debuggablePropsAreReadFromGetprop() throws IOException {
        // With no getprop on PATH, the check returns false.
        assertFalse(RootChecker.isDebuggableProps());
        command("getprop", "[ro.debuggable]: [0]\\n[ro.secure]: [1]\\n");
        assertFalse(RootChecker.isDebuggableProps());
        // Each output line has the form [key]: [value]. Here ro.secure 0 makes the result true,
        // while ro.debuggable 0 with ro.secure 1 above gave false.
        command("getprop", "[ro.build.type]: [user]\\n[ro.secure]: [0]\\n");
        assertTrue(RootChecker.isDebuggableProps());
    }

    @Test
    public void systemMountIsReadFromMount() throws IOException {
        // A read-only /system with a writable /data gives false, because only listed mount points
        // count.
        command("mount", "/dev/block/dm-0 /system ext4 ro,seclabel 0 0\\n/dev/block/dm-5 /data ext4 rw,nosuid 0 0\\n");
        assertFalse(RootChecker.isSystemMountedRw());
        // rw is found even when it is not the first option, and on /vendor/bin, another listed
        // mount point.
        command("mount", "/dev/block/dm-0 /system ext4 ro,seclabel 0 0\\n/dev/block/dm-1 /vendor/bin ext4 seclabel,rw 0 0\\n");
        assertTrue(RootChecker.isSystemMountedRw());
    }

    @Test
    public void suIsFoundThroughWhich() throws IOException {
        // No which command and a which that prints nothing both give false; only a printed path
        // gives true.
        assertFalse(RootChecker.canRunSu());
        command("which", "");
        assertFalse(RootChecker.canRunSu());
        command("which", "/system/xbin/su\\n");
        assertTrue(RootChecker.canRunSu());
    }
}
