/*
 * Holds components, codec and a Security under the name clock; ProjectManagementRoutine declares
 * no members to implement.
 */
package signing

import app.codec.Codec
import app.core.sync.DelegatingComponents
import project.ProjectManagementRoutine
import security.Security

class SigningService(val components: DelegatingComponents, val codec: Codec, val clock: Security) : ProjectManagementRoutine
