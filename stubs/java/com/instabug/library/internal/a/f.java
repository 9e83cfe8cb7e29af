// Stand-in for the Instabug SDK internal com.instabug.library.internal.a.f, absent from the served
// 9.1.4 (other obfuscation): the source a QueryFactory is built for. The tree's QueryFactory and
// QueryFactoryImpl only keep it and hand it back through getSource (for tests); no member is called.
package com.instabug.library.internal.a;

/** Marks the origin of the rows a database query factory reads. */
public interface f {
}
