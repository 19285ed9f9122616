/*
 * Creates a StreamParser for settings, the local pipe or the remote pipe from a SchemeDefinition,
 * or a default parser without one.
 */
package app.stream;

import app.device.SchemeDefinition;

public interface ParserFactory {
    StreamParser createForSettings(SchemeDefinition joinedStructure);

    StreamParser createForLocalPipe(SchemeDefinition joinedStructure);

    StreamParser createDefault();

    StreamParser createForRemotePipe(SchemeDefinition joinedStructure);
}
