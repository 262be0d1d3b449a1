/*
 * Supplies the runner TieTest names: a Robolectric runner whose sandbox class loader also takes
 * the LWUIT and MIDlet packages.
 */
package ua.org.selrilin.tie;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric never loads com.sun.* and javax.* classes in its sandbox, so the LWUIT and MIDlet
 * stand-ins would miss its Android classes: this runner loads them in the sandbox as it does the app.
 */
public class StubsTestRunner extends RobolectricTestRunner {
	public StubsTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method){
		InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
		// Rebuilds the configuration from the builder's fields, so every default setting carries
		// over and only shouldAcquire changes.
		return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
				b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument, b.classesToNotInstrumentRegex){
			@Override
			public boolean shouldAcquire(String name){
				// Prefix test, so every class under these packages is acquired; any other name
				// keeps Robolectric's own rule.
				return name.startsWith("com.sun.lwuit.") || name.startsWith("javax.microedition.midlet.") || super.shouldAcquire(name);
			}
		};
	}
}
