package project

/** What the signing service offers the security and tracker bindings; they call no member. */
interface ProjectManagementRoutine
