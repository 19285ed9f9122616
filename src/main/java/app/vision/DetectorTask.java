/*
 * Callable that returns the result of mobileVisionBase.F1.b for the stored VisionImage, bracketed
 * by begin and close on a trace section. With the flag branch as written, the shared default
 * section is used. The section is closed whether the call returns or throws.
 */
package app.vision;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.HashMap;
import java.util.concurrent.Callable;

import image.VisionImage;
import tracing.DefaultTraceSection;
import tracing.TraceLevel;
import tracing.TraceSection;
import tracing.TracingSetup;

public final class DetectorTask implements Callable {
    public final MobileVisionBase mobileVisionBase;
    public final VisionImage request;

    @Override // java.util.concurrent.Callable
    public final Object call() throws MlKitException {
        MobileVisionBase mobileVisionBase = this.mobileVisionBase;
        VisionImage visionImage = this.request;
        HashMap sections = TraceSection.SECTIONS;
        TracingSetup.ensureInitialized();
        int level = TraceLevel.value;
        TracingSetup.ensureInitialized();
        TraceSection section;
        // parseBoolean("") is always false, so the default section is used.
        if (!Boolean.parseBoolean("")) {
            section = DefaultTraceSection.INSTANCE;
        } else {
            HashMap namedSections = TraceSection.SECTIONS;
            // Creates the named section on first use and keeps it in the shared SECTIONS map for
            // later runs.
            if (namedSections.get("detectorTaskWithResource#run") == null) {
                namedSections.put("detectorTaskWithResource#run", new TraceSection());
            }
            section = (TraceSection) namedSections.get("detectorTaskWithResource#run");
        }
        section.begin();
        Object result;
        try {
            result = mobileVisionBase.F1.b(visionImage);
        } catch (Throwable e) {
            try {
                section.close();
            } catch (Throwable closeError) {
                // A failure while closing is attached to the original error as suppressed rather
                // than replacing it.
                e.addSuppressed(closeError);
            }
            throw e;
        }
        section.close();
        return result;
    }

    public DetectorTask(MobileVisionBase mobileVisionBase, VisionImage visionImage) {
        this.mobileVisionBase = mobileVisionBase;
        this.request = visionImage;
    }
}
