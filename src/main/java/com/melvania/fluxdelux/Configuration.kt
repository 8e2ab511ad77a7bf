/*
 * Holds the logger settings plus the processor and destination lists that FluxDelux.log reads;
 * FluxDelux.configure builds a fresh instance and runs its init block on it.
 */
package com.melvania.fluxdelux

import com.melvania.fluxdelux.destination.Destination
import com.melvania.fluxdelux.processor.Processor

class Configuration {

  var tagFromStackTrace: Boolean = false
    private set
  var tag: String = "FluxDelux"
    private set

  internal val processors: ArrayList<Processor> = arrayListOf()
  internal val destinations: ArrayList<Destination> = arrayListOf()

  /**
   * The supplier runs once, and a destination equal to one already present is dropped, so each one
   * writes a record at most once.
   */
  fun addDestination(destinationSupplier: () -> Destination) {
    destinationSupplier().also { destination ->
      if (!destinations.contains(destination)) {
        destinations.add(destination)
      }
    }
  }

  /**
   * Processors run in the order added, each receiving the previous one's output through the fold
   * in FluxDelux.log.
   */
  fun addProcessor(processorSupplier: () -> Processor) {
    processorSupplier().also { processor ->
      if (!processors.contains(processor)) {
        processors.add(processor)
      }
    }
  }
}
