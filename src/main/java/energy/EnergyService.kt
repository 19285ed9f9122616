/*
 * A class with no members and no state; every instance is alike.
 */
package energy

class EnergyService
